/*
 * Drives the order-payment screen under Robolectric against StubBackend: a logged-in user places
 * an order, opens it from the order list or from its detail, and taps pay. The first test keeps
 * the PayService.instance it found. It checks that both entry points hand CommitOrderPayActivity
 * request code 122 with the same "ordersn" and "price" extras, and that the order stays in place.
 * The second test swaps in an anonymous PayService that marks the order paid and reports success,
 * then passes each RESULT_OK back up the chain with answer(). PayService.instance is static and
 * shared, so restorePayService puts it back after every test.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import com.ho.Bean.OrderBean;
import com.ho.Bean.Userbean;
import com.ho.Bean.WXPrePayBean;
import com.ho.StubBackend;
import com.ho.pay.PayService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import static com.ho.auto365.MyOrderActivityTest.OIL_FILTER;
import static com.ho.auto365.MyOrderActivityTest.myOrders;
import static com.ho.auto365.MyOrderActivityTest.shownList;
import static com.ho.auto365.OrderFlow.*;
import static com.ho.auto365.Steps.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: paying an order from my orders and from its detail, with the payment stand-in (unpaid) and a paying one. */
@RunWith(RobolectricTestRunner.class)
public class CommitOrderPayActivityTest {

    private final PayService unpaid = PayService.instance;

    @After
    public void restorePayService() {
        PayService.instance = unpaid;
    }

    @Test
    public void unpaidAnswerIsShownAndOrderStaysUnpaid() {
        Userbean user = StubBackend.logIn();
        OrderBean made = order(user, OIL_FILTER);
        MyOrderActivity orders = myOrders(1);
        ListView list = shownList(orders, 1);
        // tv_func on row 0 of the one-row list is the payment entry from the list; the order's
        // price, 70.0, must reach the pay screen unchanged.
        click(row(list, 0).findViewById(R.id.tv_func));
        IntentForResult fromList = started(orders, CommitOrderPayActivity.class);
        assertEquals(122, fromList.requestCode);
        assertEquals(made.order_sn, fromList.intent.getStringExtra("ordersn"));
        assertEquals(70.0, fromList.intent.getDoubleExtra("price", 0), 0);

        CommitOrderPayActivity pay = open(CommitOrderPayActivity.class, fromList.intent);
        assertEquals("订单支付", text(pay, R.id.tv_topbar));
        assertEquals(made.order_sn, text(pay, R.id.tv_order_sn));
        // The 70.0 price extra is shown with two decimals behind the currency sign.
        assertEquals("¥70.00", text(pay, R.id.tv_price));
        click(pay.findViewById(R.id.tv_commit));
        // With the original service the payment does not complete, so the screen must stay open
        // for another try.
        toast("支付未完成");
        assertFalse(pay.isFinishing());
        // The same query made before the tap still returns one order, so the server did not move
        // it.
        assertEquals(1, orders(user, "1").total);

        // The row's detail link is the second route to payment, and it must carry the same request
        // code and extras as the first.
        click(row(list, 0).findViewById(R.id.tv_goto_detal));
        OrderDetailActivity detail = open(OrderDetailActivity.class, started(orders, OrderDetailActivity.class).intent);
        click(detail.findViewById(R.id.tv_pay));
        IntentForResult fromDetail = started(detail, CommitOrderPayActivity.class);
        assertEquals(122, fromDetail.requestCode);
        assertEquals(made.order_sn, fromDetail.intent.getStringExtra("ordersn"));
        assertEquals(70.0, fromDetail.intent.getDoubleExtra("price", 0), 0);
    }

    @Test
    public void paidAnswerClosesPaymentAndDetail() {
        Userbean user = StubBackend.logIn();
        OrderBean made = order(user, OIL_FILTER);
        // Runs instead of a real payment: it checks the server gave a prepay id, marks the order
        // paid on the backend, and only then reports success, so any list reloaded after the
        // callback sees it paid.
        PayService.instance = new PayService() {
            @Override
            public void pay(Context context, WXPrePayBean req, PayCallback callback) {
                assertNotNull(req.prepayid);
                paid(made);
                callback.onPayResult(true);
            }
        };
        MyOrderActivity orders = myOrders(1);
        click(row(shownList(orders, 1), 0).findViewById(R.id.tv_goto_detal));
        IntentForResult toDetail = started(orders, OrderDetailActivity.class);
        OrderDetailActivity detail = open(OrderDetailActivity.class, toDetail.intent);
        click(detail.findViewById(R.id.tv_pay));
        IntentForResult toPay = started(detail, CommitOrderPayActivity.class);
        CommitOrderPayActivity pay = open(CommitOrderPayActivity.class, toPay.intent);
        click(pay.findViewById(R.id.tv_commit));
        // Waits until the pay screen is finishing before reading the toast and result code it set.
        StubBackend.waitFor(pay::isFinishing);
        toast("支付成功");
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        // Hands pay's result to the detail for the toPay request; the detail must then finish with
        // RESULT_OK of its own, which is passed on to the order list.
        answer(detail, toPay, pay);
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        answer(orders, toDetail, detail);
        // The current tab now shows no rows because the paid order left it; ll_service switches to
        // the tab whose single row carries the paid order number.
        shownList(orders, 0);
        click(orders.findViewById(R.id.ll_service));
        assertEquals("订单号：" + made.order_sn, text(row(shownList(orders, 1), 0), R.id.tv_order_num));
    }
}
