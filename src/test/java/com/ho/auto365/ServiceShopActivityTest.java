/*
 * Robolectric tests for the service-shop list, opened with the intent that gotoIntent.gotoShopList
 * builds. The list holds three shops from StubBackend, which fromHome starts so each test gets a
 * fresh one. The tests cover dial intents from the phone fields and the NaviActivity intent built
 * from a shop's address. They also check the route screen's start, end and distance labels, a
 * pull-down that reloads the single page, and an address tap made while the screen is paused
 * before it has a location.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.StubBackend;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 40: service shops from the home shortcut 7, their phones, and navigation to a shop (AMap stand-in at its default point). */
@RunWith(RobolectricTestRunner.class)
public class ServiceShopActivityTest {

    /** The intent home's funcClick(7) starts. */
    private static Intent fromHome() {
        StubBackend.start();
        // A bare Activity serves as the starter; only the intent it is asked to start is read.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        gotoIntent.gotoShopList(home, ServiceShopActivity.class, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void findShopsCallThemAndNavigateToOne() {
        ServiceShopActivity shops = Robolectric.buildActivity(ServiceShopActivity.class, fromHome()).setup().get();
        ListView lv = shops.lv;
        StubBackend.waitFor(() -> lv.getChildCount() == 3);
        assertEquals("北京市东城区", shops.tvLocation.getText().toString());
        assertEquals(" 365汽车服务 朝阳店", text(lv.getChildAt(0), R.id.tv_shop_name));
        assertEquals("北京市朝阳区建国路88号", text(lv.getChildAt(0), R.id.tv_shop_add));
        // The second shop shows no mobile number, yet its landline field still dials.
        assertEquals(View.GONE, lv.getChildAt(1).findViewById(R.id.tv_shop_phone).getVisibility());

        lv.getChildAt(0).findViewById(R.id.tv_shop_phone).performClick();
        Intent dial = shadowOf(shops).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in, without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138001", dial.getDataString());
        lv.getChildAt(1).findViewById(R.id.tv_shop_tel).performClick();
        assertEquals("tel:010-62550002", shadowOf(shops).getNextStartedActivity().getDataString());

        lv.getChildAt(0).findViewById(R.id.tv_shop_add).performClick();
        Intent navi = shadowOf(shops).getNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), navi.getComponent().getClassName());
        // lat and lng are the shop; location_lat and location_lng are the current position. Here
        // both share latitude 39.9087 and differ only in longitude.
        assertEquals(39.9087, navi.getDoubleExtra("lat", 0), 0);
        assertEquals(116.4605, navi.getDoubleExtra("lng", 0), 0);
        assertEquals(39.9087, navi.getDoubleExtra("location_lat", 0), 0);
        assertEquals(116.3975, navi.getDoubleExtra("location_lng", 0), 0);
        NaviActivity route = Robolectric.buildActivity(NaviActivity.class, navi).setup().get();
        assertEquals("起点(当前位置)：39.9087, 116.3975", route.tvNaviStart.getText().toString());
        assertEquals("终点(门店)：39.9087, 116.4605", route.tvNaviEnd.getText().toString());
        // With equal latitudes, 0.063° of longitude at 39.9087° N is about 7.005 km ×
        // cos(39.9087°) ≈ 0.767, about 5.37 km.
        assertEquals("直线距离：5.37km", route.tvNaviDistance.getText().toString());
    }

    @Test
    public void threeShopsAreOnePageAndPullDownReloadsIt() {
        ServiceShopActivity shops = Robolectric.buildActivity(ServiceShopActivity.class, fromHome()).setup().get();
        MyPagePullToRefreshView pull = shops.myPull;
        StubBackend.waitFor(() -> shops.lv.getChildCount() == 3);
        TextView footer = (TextView) pull.getChildAt(pull.getChildCount() - 1);
        TextView header = (TextView) ((ViewGroup) pull.getChildAt(0)).getChildAt(0);
        assertEquals("没有更多了", footer.getText().toString());

        long t = SystemClock.uptimeMillis();
        // A synthetic drag from y 50 to 550 in two moves, released at 550, pulls the list 500
        // pixels down to start a refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 550, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 550, 0));
        assertEquals("正在刷新...", header.getText().toString());
        StubBackend.waitFor(() -> header.getText().toString().equals("下拉刷新"));
        // Lets the list update posted after the reply run before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Still three items and no more pages, so the reload replaced the page instead of
        // appending to it.
        assertEquals(3, shops.lv.getAdapter().getCount());
        assertEquals("没有更多了", footer.getText().toString());
    }

    /** The screen is covered (paused) before the first fix, e.g. by a dialog, and the list shows meanwhile. */
    @Test
    public void addressTapBeforeAFixSaysLocatingAndLocationCarriesOnWhenBack() {
        ActivityController<ServiceShopActivity> controller =
                Robolectric.buildActivity(ServiceShopActivity.class, fromHome()).create().start().resume().pause();
        // visible() attaches the window, so the list is laid out and its rows can be clicked while
        // the activity stays paused.
        ServiceShopActivity shops = controller.visible().get();
        StubBackend.waitFor(() -> shops.lv.getChildCount() == 3);
        shops.lv.getChildAt(0).findViewById(R.id.tv_shop_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定位中..", ShadowToast.getTextOfLatestToast());
        // Without a fix, tapping an address only shows the locating toast and starts no
        // navigation.
        assertNull(shadowOf(shops).getNextStartedActivity());

        // Resuming lets location go on, and the location label fills in.
        controller.resume();
        StubBackend.waitFor(() -> shops.tvLocation.getText().toString().equals("北京市东城区"));
        shops.lv.getChildAt(2).findViewById(R.id.tv_shop_add).performClick();
        Intent navi = shadowOf(shops).getNextStartedActivity();
        // The third shop has its own latitude, while the start longitude matches the first test's.
        assertEquals(39.8585, navi.getDoubleExtra("lat", 0), 0);
        assertEquals(116.3975, navi.getDoubleExtra("location_lng", 0), 0);
    }
}
