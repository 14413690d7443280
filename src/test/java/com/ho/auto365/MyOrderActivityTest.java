/*
 * Tests the order list screen. Each status has a tab, each tab is a fragment with its own
 * ListView, pages hold ten orders, and each status shows its own action button. Orders are created
 * and moved between states through OrderFlow helpers and direct backend posts. myOrders opens the
 * screen at a given tab with getMyIntent, and shownList returns the visible fragment's list once
 * it has the expected number of rows.
 */
package com.ho.auto365;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.OrderBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.ho.auto365.OrderFlow.*;
import static com.ho.auto365.Steps.click;
import static org.junit.Assert.*;

/** Jobs 15 and 17 (list side): my orders by status, paged, with the button each status offers. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * One order line: goods 3 with a quantity of 2, given as a JSON number. Each such order shows
     * as one item with ¥70.00 paid.
     */
    static final String OIL_FILTER = "[{\"goods_id\":\"3\",\"goods_number\":2}]";

    /**
     * type picks the tab the screen opens on. In these tests, 1 shows unpaid orders and 2 shows
     * served ones.
     */
    static MyOrderActivity myOrders(int type) {
        return open(MyOrderActivity.class, gotoIntent.getMyIntent(RuntimeEnvironment.getApplication(), MyOrderActivity.class, 10, type, null));
    }

    /** The order list of the tab shown, once it holds this many rows. */
    static ListView shownList(MyOrderActivity screen, int rows) {
        // Polls until a visible fragment has its view and its order list holds exactly rows items.
        // Hidden tabs keep their fragments, so visibility is what marks the tab on screen.
        StubBackend.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (!f.isHidden() && f.getView() != null && ((ListView) f.getView().findViewById(R.id.lv_order)).getAdapter().getCount() == rows)
                    return true;
            return false;
        });
        // Finds the visible fragment again to return its list. The result is null only if no
        // fragment is visible.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (!f.isHidden())
                return f.getView().findViewById(R.id.lv_order);
        return null;
    }

    @Test
    public void unpaidOrdersPagedByTen() {
        Userbean user = StubBackend.logIn();
        // This order is made before the other ten, so it is the oldest and lands on page two, at
        // position 10.
        OrderBean first = order(user, OIL_FILTER);
        for (int i = 0; i < 10; i++)
            order(user, OIL_FILTER);
        MyOrderActivity screen = myOrders(1);
        ListView list = shownList(screen, 10);
        View top = row(list, 0);
        assertEquals("共1件商品 实付款", text(top, R.id.tv_num));
        assertEquals("¥70.00", text(top, R.id.tv_price));
        assertEquals("去付款", text(top, R.id.tv_func));
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_func).getVisibility());

        MyPagePullToRefreshView pull = screen.findViewById(R.id.my_pull);
        TextView footer = (TextView) pull.getChildAt(pull.getChildCount() - 1);
        assertEquals("上拉加载更多", footer.getText().toString());
        // Pulling up loads page two, which holds only that oldest order, and the footer then reads
        // as the end of the list.
        pullUp(list, pull);
        shownList(screen, 11);
        assertEquals("订单号：" + first.order_sn, text(row(list, 10), R.id.tv_order_num));
        assertEquals("没有更多了", footer.getText().toString());
    }

    /** The user drags the list, scrolled to its end, upwards. */
    private static void pullUp(ListView list, View pull) {
        row(list, list.getAdapter().getCount() - 1);
        // All four events share one timestamp and drag from y 300 up to 50.
        long t = SystemClock.uptimeMillis();
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}})
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 50, move[1], 0));
    }

    @Test
    public void eachStatusTabShowsItsOrdersAndButton() {
        Userbean user = StubBackend.logIn();
        order(user, OIL_FILTER);
        servedOrder(user);
        OrderBean toRate = order(user, OIL_FILTER);
        paid(toRate);
        // Posting status 1 on the paid order moves it to the awaiting-comment tab. The served
        // order that is confirmed and then evaluated moves to the complete tab.
        StubBackend.post("orderstate", "uid", user.user_id, "token", user.token, "order_id", toRate.order_id, "status", "1");
        OrderBean rated = servedOrder(user);
        StubBackend.post("orderstate", "uid", user.user_id, "token", user.token, "order_id", rated.order_id, "status", "1");
        StubBackend.post("evaluate", "uid", user.user_id, "token", user.token, "order_sn", rated.order_sn, "goods_id", "101",
                "comment_rank", "5", "content", "好");
        OrderBean cancelled = order(user, OIL_FILTER);
        // Status 2 cancels this order.
        StubBackend.post("orderstate", "uid", user.user_id, "token", user.token, "order_id", cancelled.order_id, "status", "2");

        MyOrderActivity screen = myOrders(1);
        assertEquals("去付款", text(row(shownList(screen, 1), 0), R.id.tv_func));
        // Clicks each tab in turn and expects exactly one row. The service tab must show the
        // confirm button. The complete, awaiting-comment and cancelled tabs must show their order
        // with the button hidden.
        int[] tabs = {R.id.ll_service, R.id.ll_complete, R.id.ll_waitcomment, R.id.ll_cancel};
        // The first slot is null because the service tab is checked by its button, not by an order
        // number.
        String[] orders = {null, rated.order_sn, toRate.order_sn, cancelled.order_sn};
        for (int i = 0; i < tabs.length; i++) {
            click(screen.findViewById(tabs[i]));
            View only = row(shownList(screen, 1), 0);
            if (i == 0) {
                assertEquals("确认完成", text(only, R.id.tv_func));
                assertEquals(View.VISIBLE, only.findViewById(R.id.tv_func).getVisibility());
            } else {
                assertEquals("订单号：" + orders[i], text(only, R.id.tv_order_num));
                assertEquals(View.GONE, only.findViewById(R.id.tv_func).getVisibility());
            }
        }
    }

    @Test
    public void confirmServedOrderFromList() {
        Userbean user = StubBackend.logIn();
        OrderBean served = servedOrder(user);
        MyOrderActivity screen = myOrders(2);
        // The confirm button first opens a dialog. Only its right button sends the confirmation.
        click(row(shownList(screen, 1), 0).findViewById(R.id.tv_func));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_right);
        assertEquals("确认", ((TextView) dialog).getText().toString());
        click(dialog);
        toast("订单已完成");
        // After the confirmation the served tab is empty, and the order now shows on the
        // awaiting-comment tab.
        shownList(screen, 0);
        click(screen.findViewById(R.id.ll_waitcomment));
        assertEquals("订单号：" + served.order_sn, text(row(shownList(screen, 1), 0), R.id.tv_order_num));
    }
}
