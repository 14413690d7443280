/*
 * Tests the message centre. Opened from the member menu, it lists feedback newest first, ten at a
 * time. It pages with the shared pull helper and opens the feedback form from its top-right
 * button. The second test makes the backend fail a single refresh by adding an HTTP context for
 * the list's path. It then checks that paging goes on from where it stood.
 */
package com.ho.auto365;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.stub.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 30: the message centre, from the member menu. */
@RunWith(RobolectricTestRunner.class)
public class MyInfolistActivityTest {

    /** The member centre tab's menu row at position (header = 0) clicked; returns the screen it starts. */
    static Intent menu(int position) {
        // commitNow attaches the fragment synchronously, so lvMeb exists before the click. The
        // started intent is then read from the host's shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserFrament user = new UserFrament();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, user).commitNow();
        user.lvMeb.performItemClick(null, position, 0);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void listsMessagesPagedAndAsksForFeedback() {
        Userbean user = StubBackend.logIn();
        // Eleven messages give one full page of ten and one message on page two.
        for (int i = 1; i <= 11; i++)
            StubBackend.post("feedback", "uid", user.user_id, "token", user.token, "msg_title", "问题" + i, "msg_content", "内容" + i);

        Intent open = menu(7);
        assertEquals(MyInfolistActivity.class.getName(), open.getComponent().getClassName());
        MyInfolistActivity activity = Robolectric.buildActivity(MyInfolistActivity.class, open).setup().get();
        // Both tests are needed: getCount sees the adapter's data, and getChildCount shows there
        // are rows laid out to read.
        StubBackend.waitFor(() -> activity.lv.getCount() == 10 && activity.lv.getChildCount() > 0);
        View first = activity.lv.getChildAt(0);
        // The last message posted is at the top, so the list is newest first.
        assertEquals("问题11", ((TextView) first.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("  内容11", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        // A message with no reply hides both the reply block and the rating bar.
        assertEquals(View.GONE, first.findViewById(R.id.ll_reply).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.ratingbar).getVisibility());

        MyCollectActivityTest.pull(activity.myPull, false);
        StubBackend.waitFor(() -> activity.lv.getCount() == 11);
        assertEquals("没有更多了", MyCollectActivityTest.footer(activity.myPull));

        Steps.click(activity.tvTopbarRight);
        assertEquals(MyFeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRefreshKeepsTheNextPageToLoad() throws ReflectiveOperationException {
        Userbean user = StubBackend.logIn();
        // Twenty-one messages make two full pages and one message on a third.
        for (int i = 1; i <= 21; i++)
            StubBackend.post("feedback", "uid", user.user_id, "token", user.token, "msg_title", "问题" + i, "msg_content", "内容" + i);
        MyInfolistActivity activity = Robolectric.buildActivity(MyInfolistActivity.class).setup().get();
        StubBackend.waitFor(() -> activity.lv.getCount() == 10);
        MyCollectActivityTest.pull(activity.myPull, false);
        StubBackend.waitFor(() -> activity.lv.getCount() == 20);

        // the list's address answers 503 for the pull down only
        Field field = StubServer.class.getDeclaredField("http");
        field.setAccessible(true);
        HttpServer http = (HttpServer) field.get(StubBackend.start());
        // HttpServer routes each request to the longest matching context path, so list requests
        // get 503 while this context exists. The finally removes it even if the wait fails.
        http.createContext("/365/appapi/information_centre.php", ex -> {
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        try {
            MyCollectActivityTest.pull(activity.myPull, true);
            StubBackend.waitFor(() -> "商品列表加载失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            http.removeContext("/365/appapi/information_centre.php");
        }
        // The list still holds 20 after the failed pull down. The next pull up brings exactly one
        // more item, 21, which shows the next page to fetch is still the third.
        MyCollectActivityTest.pull(activity.myPull, false);
        StubBackend.waitFor(() -> activity.lv.getCount() > 20);
        assertEquals(21, activity.lv.getCount());
    }
}
