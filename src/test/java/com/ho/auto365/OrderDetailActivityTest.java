/*
 * Tests OrderDetailActivity as MyOrderActivity opens it, and also opened directly for every order
 * type. Orders are placed on the stub server through OrderFlow. A tab of my orders is opened, and
 * detailStart captures the start request for the detail screen. After a cancel or completion is
 * confirmed, OrderFlow.answer returns the detail's result so the list moves the order to another
 * tab. The third test checks the status text and both buttons for types 1 to 5, using the local
 * shown helper.
 */
package com.ho.auto365;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.OrderBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import static com.ho.auto365.MyOrderActivityTest.OIL_FILTER;
import static com.ho.auto365.MyOrderActivityTest.myOrders;
import static com.ho.auto365.MyOrderActivityTest.shownList;
import static com.ho.auto365.OrderFlow.*;
import static com.ho.auto365.Steps.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16 and 17 (detail side): an order's detail, opened from my orders, and its cancel and confirm buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /** Taps "detail" on the only order of the tab shown and opens the detail as the list asks. */
    private static IntentForResult detailStart(MyOrderActivity orders) {
        // The returned start keeps both the intent and the request code, so callers can check the
        // code and later answer that same request.
        click(row(shownList(orders, 1), 0).findViewById(R.id.tv_goto_detal));
        return started(orders, OrderDetailActivity.class);
    }

    /** Taps the button and confirms the dialog it opens. */
    private static void confirm(Activity screen, int button, String question) {
        click(screen.findViewById(button));
        assertEquals(question, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
    }

    @Test
    public void unpaidOrderDetailAndCancel() {
        Userbean user = StubBackend.logIn();
        // The extra mark pair is appended after the default form, which already sends an empty
        // mark. The footer check below expects the later value to be the one kept.
        OrderBean made = order(user, OIL_FILTER, "mark", "下午到店");
        MyOrderActivity orders = myOrders(1);
        IntentForResult start = detailStart(orders);
        // 11 is the request code the list uses for the detail, and the same value the type test
        // passes to getMyIntent.
        assertEquals(11, start.requestCode);
        OrderDetailActivity detail = open(OrderDetailActivity.class, start.intent);
        ListView list = detail.findViewById(R.id.lv_order_detail);
        View head = row(list, 0);
        assertEquals("订单号:" + made.order_sn, text(head, R.id.tv_order_sn));
        assertEquals("订单时间:" + made.add_time, text(head, R.id.tv_order_time));
        assertEquals("待付款", text(head, R.id.tv_order_stauts));
        // The contact 张三 and the user's phone come from the form that OrderFlow.order posts.
        assertEquals("张三 " + user.mobile_phone, text(head, R.id.tv_user_info));
        assertEquals("博世 机油滤清器", text(row(list, 1), R.id.tv_product_name));
        assertEquals("数量:2", text(row(list, 1), R.id.tv_product_num));
        View foot = row(list, 2);
        assertEquals("未使用优惠券", text(foot, R.id.tv_bonus_name));
        // The form posts order_amount "0", so the ¥70.00 shown here is the amount the server
        // worked out for the order.
        assertEquals("¥70.00", text(foot, R.id.tv_price_total));
        assertEquals("¥70.00", text(foot, R.id.tv_price_pay));
        assertEquals("下午到店", text(foot, R.id.tv_mark));

        confirm(detail, R.id.tv_cancel, "确认取消该订单？");
        toast("订单已取消");
        assertTrue(detail.isFinishing());
        // After the detail finishes, its result goes back to the list. The unpaid tab is then
        // expected to be empty, and the cancel tab to hold this order.
        answer(orders, start, detail);
        shownList(orders, 0);
        click(orders.findViewById(R.id.ll_cancel));
        assertEquals("订单号：" + made.order_sn, text(row(shownList(orders, 1), 0), R.id.tv_order_num));
    }

    @Test
    public void servedOrderConfirmedInDetail() {
        Userbean user = StubBackend.logIn();
        // servedOrder first gives the user 300 points and then places a points order that waits
        // for service, so it lives on tab 2.
        servedOrder(user);
        MyOrderActivity orders = myOrders(2);
        IntentForResult start = detailStart(orders);
        OrderDetailActivity detail = open(OrderDetailActivity.class, start.intent);
        assertEquals("待服务", text(row((ListView) detail.findViewById(R.id.lv_order_detail), 0), R.id.tv_order_stauts));
        confirm(detail, R.id.tv_pay, "确认该订单以完成？");
        toast("订单已完成");
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        answer(orders, start, detail);
        shownList(orders, 0);
    }

    @Test
    public void buttonsFollowTheOrderType() {
        Userbean user = StubBackend.logIn();
        OrderBean made = order(user, OIL_FILTER);
        // The arrays are indexed by type minus 1. For example, type 2 expects 待服务, an invisible
        // cancel button and a pay button reading 确定完成.
        String[] status = {"待付款", "待服务", "完成", "待评价", "取消"};
        String[] cancel = {"取消订单", "invisible", "gone", "invisible", "gone"};
        String[] pay = {"去付款", "确定完成", "gone", "gone", "gone"};
        for (int type = 1; type <= 5; type++) {
            // The same unpaid order is opened for every type, so the status and buttons shown
            // follow the type extra, not the order's state on the server.
            OrderDetailActivity detail = open(OrderDetailActivity.class, gotoIntent.getMyIntent(
                    RuntimeEnvironment.getApplication(), OrderDetailActivity.class, 11, type, made));
            assertEquals(status[type - 1], text(row((ListView) detail.findViewById(R.id.lv_order_detail), 0), R.id.tv_order_stauts));
            assertEquals(cancel[type - 1], shown(detail.findViewById(R.id.tv_cancel)));
            assertEquals(pay[type - 1], shown(detail.findViewById(R.id.tv_pay)));
        }
    }

    /**
     * Folds visibility and label into one string: "gone", "invisible", or the button's text when
     * it is visible.
     */
    private static String shown(View button) {
        return button.getVisibility() == View.GONE ? "gone" : button.getVisibility() == View.INVISIBLE ? "invisible"
                : ((TextView) button).getText().toString();
    }
}
