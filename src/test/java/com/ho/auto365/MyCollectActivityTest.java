/*
 * Tests the collection screen. Goods are marked as collected through the collectstate endpoint,
 * the screen is opened with the member-menu intent, and the test clicks, deletes and pages through
 * the grid. Two helpers are shared with other tests: footer reads the pull view's last child as
 * its status text, and pull plays a drag gesture on the list inside a MyPagePullToRefreshView. A
 * page holds ten items, so eleven collected goods give one full page and a second page with one
 * item.
 */
package com.ho.auto365;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ho.Bean.MyCollectBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 28: my collection, opened as the member menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    /**
     * Marks each given goods id as collected (status 1) before the activity is built, so the first
     * load already sees them.
     */
    private static MyCollectActivity open(Userbean user, String... goodsIds) {
        for (String id : goodsIds)
            StubBackend.post("collectstate", "goods_id", id, "status", "1", "uid", user.user_id, "token", user.token);
        return Robolectric.buildActivity(MyCollectActivity.class,
                gotoIntent.getmainIntent(MyApplication.getInstance(), MyCollectActivity.class, 10)).setup().get();
    }

    @Test
    public void opensAProductAndDeletesOnlyAfterTheDialog() {
        Userbean user = StubBackend.logIn();
        MyCollectActivity activity = open(user, "3", "5");
        // Goods 3 and 5 were collected in that order, yet the first tile opens goods 5. Position
        // 10 holding goods 1 in the paging test fits the same rule: the newest is first.
        StubBackend.waitFor(() -> activity.gvCollect.getChildCount() == 2);
        View first = activity.gvCollect.getChildAt(0);
        assertEquals("博世 风翼无骨雨刮 一对装", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥88.00", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());

        // Clicking a tile starts the product screen with that tile's goods_id as an extra. The
        // shadow keeps the intent instead of launching it.
        activity.gvCollect.performItemClick(first, 0, 0);
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("5", product.getStringExtra("goods_id"));

        first.findViewById(R.id.img_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The left button dismisses the dialog and deletes nothing. The grid later drops by one
        // tile only, after the right button.
        dialog.findViewById(R.id.tv_left).performClick();
        assertFalse(dialog.isShowing());
        first.findViewById(R.id.img_delete).performClick();
        // The right button confirms the delete, and the grid reloads to the one tile left.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        StubBackend.waitFor(() -> activity.gvCollect.getChildCount() == 1);
        assertEquals("博世 机油滤清器", ((TextView) activity.gvCollect.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The backend's total of 1 shows the delete was sent to the server and the tile was not
        // only hidden on screen.
        assertTrue(StubBackend.post("collect", "num", "10", "pageIndex", "1", "uid", user.user_id, "token", user.token)
                .contains("\"total\":1,"));
    }

    @Test
    public void pullUpAddsTheNextPageUntilTheLastAndPullDownStartsAgain() {
        MyCollectActivity activity = open(StubBackend.logIn(), "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11");
        // getCount counts adapter items, not laid-out tiles, so all ten of the first page are
        // counted.
        StubBackend.waitFor(() -> activity.gvCollect.getCount() == 10);
        assertEquals("上拉加载更多", footer(activity.myPull));

        // The first pull up loads page two. With eleven collected, only one item comes back, so
        // the footer switches to the end-of-list text.
        pull(activity.myPull, false);
        StubBackend.waitFor(() -> activity.gvCollect.getCount() == 11);
        assertEquals("没有更多了", footer(activity.myPull));
        assertEquals("1", ((MyCollectBean.collectBean) activity.gvCollect.getItemAtPosition(10)).goods_id);

        // A further pull up after the last page loads nothing and leaves the footer as it was.
        pull(activity.myPull, false);
        assertEquals("没有更多了", footer(activity.myPull));

        // A pull down reloads from page one, so the grid drops back to ten and the next pull up
        // loads page two again.
        pull(activity.myPull, true);
        StubBackend.waitFor(() -> activity.gvCollect.getCount() == 10);
        assertEquals("上拉加载更多", footer(activity.myPull));
        pull(activity.myPull, false);
        StubBackend.waitFor(() -> activity.gvCollect.getCount() == 11);
    }

    /**
     * Relies on the pull view's last child being a TextView.
     */
    static String footer(MyPagePullToRefreshView pull) {
        return ((TextView) pull.getChildAt(pull.getChildCount() - 1)).getText().toString();
    }

    /** A finger drags the list in the pull view down from its top (down) or up from its bottom. */
    static void pull(MyPagePullToRefreshView pull, boolean down) {
        // The list is taken from the pull view's child at index 1.
        AbsListView list = (AbsListView) pull.getChildAt(1);
        // Scrolls the list to the edge the drag starts from. The idle makes the scroll take effect
        // before the touch events arrive.
        list.setSelection(down ? 0 : list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A pull down drags from y 100 to 700 and a pull up from 700 to 100: 600 pixels, through a
        // midpoint, as DOWN, two MOVEs 50 ms apart, then UP.
        float from = down ? 100 : 700, by = down ? 600 : -600;
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, from + by / 2, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, from + by, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, from + by, 0));
    }
}
