package com.ho.config;

import com.android.volley.RequestQueue;
import com.ho.com.ho.tool.VolleyHelper;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as the tests run it. Robolectric clears the main looper after each test but keeps static
 * state, so a post still queued when a test ends is dropped: the app's one Volley queue would then
 * hold back every later request to that address, and ButterKnife would ignore every later click.
 * Each test starts with both fresh.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        VolleyHelper old = ReflectionHelpers.getStaticField(VolleyHelper.class, "instance");
        if (old != null) {
            // A reply still on its way to this test's screens is dropped, not delivered while the
            // next test starts, before its application exists.
            RequestQueue queue = ReflectionHelpers.getField(old, "mRequestQueue");
            queue.cancelAll(request -> true);
            queue.stop();
        }
        ReflectionHelpers.setStaticField(VolleyHelper.class, "instance", null);
    }
}
