/*
 * Covers checkout in CommitOrderActivity from three starting points: the cart, buy-now on a
 * product detail, and the points mall. The helpers below drive the sub-screens for contact, store
 * and coupon. Each helper starts the sub-screen, fills it, and hands its result back with answer,
 * so checkout has updated before the next assertion. Totals are traced through coupon choices, and
 * the stored order is read back from the server and checked field by field. Refusal paths cover a
 * missing name, phone or store, and a session that has been logged out. Every test logs in through
 * StubBackend first.
 */
package com.ho.auto365;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ho.Bean.OrderBean;
import com.ho.Bean.ProductBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;

import static com.ho.auto365.OrderFlow.*;
import static com.ho.auto365.Steps.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: checkout from the cart, from buy-now and from the points mall, with contact, store, coupon and note. */
@RunWith(RobolectricTestRunner.class)
public class CommitOrderActivityTest {

    /** The header of the checkout list, once the checkout data (the user's phone) has arrived. */
    private static View header(CommitOrderActivity checkout, Userbean user) {
        // Row 0 of the product list is the header that holds the contact and store rows. Waiting
        // for the phone text ensures the checkout data has arrived before anything is edited.
        View head = row((ListView) checkout.findViewById(R.id.lv_product_list), 0);
        StubBackend.waitFor(() -> text(head, R.id.tv_user_info).equals("点击编辑姓名 " + user.mobile_phone));
        return head;
    }

    /**
     * Opens the contact editor with request code 20 and fills in only the name. The phone field
     * keeps the user's mobile, which the editor fills in itself.
     */
    private static void contact(CommitOrderActivity checkout, View head, String name) {
        click(head.findViewById(R.id.rl_edit_useinfo));
        IntentForResult start = started(checkout, EditContactInfoActivity.class);
        assertEquals(20, start.requestCode);
        EditContactInfoActivity edit = open(EditContactInfoActivity.class, start.intent);
        ((EditText) edit.findViewById(R.id.et_contacts_name)).setText(name);
        click(edit.findViewById(R.id.tv_commit));
        answer(checkout, start, edit);
    }

    /** Picks a row of a single-choice list screen, taps its footer beside the button (no row to choose), then the button. */
    private static void choose(ListView list, int position) {
        // Selects the row by hand through performItemClick. The last adapter item is the footer
        // that holds the confirm button.
        list.performItemClick(row(list, position), position, 0);
        View footer = row(list, list.getAdapter().getCount() - 1);
        Steps.tapCorner(list, footer);
        click(footer.findViewById(R.id.tv_commit));
    }

    /**
     * Picks the store at the given position and returns it to checkout, which writes it into the
     * header.
     */
    private static void store(CommitOrderActivity checkout, View head, int position) {
        click(head.findViewById(R.id.rl_edit_shopinfo));
        IntentForResult start = started(checkout, EditShopListActivity.class);
        EditShopListActivity stores = open(EditShopListActivity.class, start.intent);
        choose((ListView) stores.findViewById(R.id.lv_shop), position);
        answer(checkout, start, stores);
    }

    /**
     * The first coupon offered must be the new-user one; the position chooses which coupon is
     * applied.
     */
    private static void coupon(CommitOrderActivity checkout, int position) {
        click(checkout.findViewById(R.id.rl_bonus));
        IntentForResult start = started(checkout, EditCouponActivity.class);
        EditCouponActivity coupons = open(EditCouponActivity.class, start.intent);
        ListView list = coupons.findViewById(R.id.lv_coupon);
        assertEquals("新用户满100减20", text(row(list, 0), R.id.tv_content));
        choose(list, position);
        answer(checkout, start, coupons);
    }

    @Test
    public void checkoutFromCartWithContactStoreCouponAndNote() {
        Userbean user = StubBackend.logIn();
        // Two units of goods 1 go into the server cart. At 199 each, that gives the 398 total
        // checked below.
        StubBackend.post("cart", "uid", user.user_id, "token", user.token, "goods_id", "1", "goods_number", "2");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        click(host.findViewById(R.id.ll_shop));
        StubBackend.waitFor(() -> host.findViewById(R.id.lv_shopcar) != null);
        row((ListView) host.findViewById(R.id.lv_shopcar), 0);
        // Selecting all and submitting starts checkout with the cart's contents.
        click(host.findViewById(R.id.ck_all));
        click(host.findViewById(R.id.tv_commint_order));
        CommitOrderActivity checkout = open(CommitOrderActivity.class, started(host, CommitOrderActivity.class).intent);
        View head = header(checkout, user);
        assertEquals("实付金额:¥398.0", text(checkout, R.id.tv_fine_total_price));

        contact(checkout, head, "李四");
        assertEquals("李四 " + user.mobile_phone, text(head, R.id.tv_user_info));
        store(checkout, head, 1);
        assertEquals("365汽车服务 海淀店", text(head, R.id.tv_shop_info));
        // Coupon 0 takes 20 off: 398 − 20 = 378. Choosing coupon 1 afterwards replaces it rather
        // than adding to it: 398 − 50 = 348.
        coupon(checkout, 0);
        assertEquals("实付金额:¥378.0", text(checkout, R.id.tv_fine_total_price));
        coupon(checkout, 1);
        assertEquals("满300减50", text(checkout, R.id.tv_bonus_info));
        assertEquals("-¥50.0", text(checkout, R.id.tv_product_benefit_total_price));
        assertEquals("实付金额:¥348.0", text(checkout, R.id.tv_fine_total_price));
        ((EditText) checkout.findViewById(R.id.et_mark)).setText("下午 到店");

        // Submitting starts payment with request code 5 and the 348 price.
        click(checkout.findViewById(R.id.tv_commit_order));
        IntentForResult pay = started(checkout, CommitOrderPayActivity.class);
        assertEquals(5, pay.requestCode);
        assertEquals(348.0, pay.intent.getDoubleExtra("price", 0), 0);
        // The order read back from the server shares the payment's order number. It stores the
        // amount with two decimals and the note without its space, and the server cart ends up
        // empty.
        OrderBean order = orders(user, "1").list.get(0);
        assertEquals(order.order_sn, pay.intent.getStringExtra("ordersn"));
        assertEquals("348.00", order.order_amount);
        assertEquals("下午到店", order.mark);
        assertEquals("李四", order.consignee);
        assertEquals("365汽车服务 海淀店", order.store_name);
        assertEquals(0, HJsonHelp.getListByJson(HJsonHelp.getResult(StubBackend.post("cartyl", "uid", user.user_id,
                "token", user.token)).data, ProductBean.class).size());
        // The order is handed on to payment: the filled form is gone, so the same order can't be sent twice.
        assertTrue(checkout.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void submitBarStaysOnScreenAndThePageScrolls() {
        Userbean user = StubBackend.logIn();
        ArrayList<ProductBean> list = new ArrayList<>();
        // Two goods with one unit each are passed straight in, with a 234.0 total.
        for (String id : new String[]{"1", "3"}) {
            ProductBean goods = new ProductBean();
            goods.goods_id = id;
            goods.goods_number = 1;
            list.add(goods);
        }
        CommitOrderActivity checkout = open(CommitOrderActivity.class, gotoIntent.getCommitOrder(
                RuntimeEnvironment.getApplication(), CommitOrderActivity.class, 4, list, 234.0, false));
        header(checkout, user);
        View bar = checkout.findViewById(R.id.ll_bottom);
        Rect shown = new Rect();
        assertTrue(bar.getGlobalVisibleRect(shown));
        assertEquals(bar.getHeight(), shown.height());
        assertTrue(((View) checkout.findViewById(R.id.lv_product_list).getParent()).canScrollVertically(1));
    }

    @Test
    public void buyNowChecksOutTheChosenQuantity() {
        Userbean user = StubBackend.logIn();
        ProductDetailActivity detail = open(ProductDetailActivity.class, gotoIntent.getProductDetail(
                RuntimeEnvironment.getApplication(), ProductDetailActivity.class, 3, "3", false));
        StubBackend.waitFor(() -> text(detail, R.id.tv_price).equals("¥35.0"));
        // One tap on plus raises the quantity from 1 to 2, so buy-now passes 2 × 35 = 70 as the
        // total.
        click(detail.findViewById(R.id.img_add));
        click(detail.findViewById(R.id.tv_buy_now));
        Intent intent = started(detail, CommitOrderActivity.class).intent;
        assertEquals(70.0, intent.getDoubleExtra("total", 0), 0);

        ((EditText) detail.findViewById(R.id.et_num)).setText("4");
        // After typing 4, checkout shows 4 units in row 1, below the header, for 4 × 35 = 140.
        click(detail.findViewById(R.id.tv_buy_now));
        CommitOrderActivity checkout = open(CommitOrderActivity.class, started(detail, CommitOrderActivity.class).intent);
        header(checkout, user);
        assertEquals("数量:4", text(row((ListView) checkout.findViewById(R.id.lv_product_list), 1), R.id.tv_product_num));
        assertEquals("实付金额:¥140.0", text(checkout, R.id.tv_fine_total_price));
    }

    @Test
    public void pointsOrderTakesPointsAndPaysNothing() {
        Userbean user = StubBackend.logIn();
        // The user has 1000 points before redeeming a 300-point product.
        givePoints(user, 1000);
        ProductDetailActivity detail = open(ProductDetailActivity.class, gotoIntent.getProductDetail(
                RuntimeEnvironment.getApplication(), ProductDetailActivity.class, 13, "101", true));
        StubBackend.waitFor(() -> text(detail, R.id.tv_price).equals("300积分"));
        assertEquals("立即兑换", text(detail, R.id.tv_add_shopcar));
        click(detail.findViewById(R.id.tv_add_shopcar));
        CommitOrderActivity checkout = open(CommitOrderActivity.class, started(detail, CommitOrderActivity.class).intent);
        View head = header(checkout, user);
        assertEquals("消耗积分300", text(checkout, R.id.tv_fine_total_price));
        // A points order hides the price, coupon, coupon discount and payment rows.
        for (int id : new int[]{R.id.rl_price, R.id.rl_bonus, R.id.rl_bonus_price, R.id.rl_pay})
            assertEquals(View.GONE, checkout.findViewById(id).getVisibility());
        contact(checkout, head, "李四");
        store(checkout, head, 0);

        // A points order does not go to payment. It restarts the host screen with
        // FLAG_ACTIVITY_CLEAR_TOP as its only flag.
        click(checkout.findViewById(R.id.tv_commit_order));
        Intent home = started(checkout, HostActivity.class).intent;
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        toast("下单成功");
        // The stored order costs 0.00 and is marked ispointorder 1, the count read with status 1
        // is 0, and the user's points fall from 1000 by 300 to 700.
        OrderBean order = orders(user, "2").list.get(0);
        assertEquals("0.00", order.order_amount);
        assertEquals(1, order.ispointorder);
        assertEquals(0, orders(user, "1").total);
        Userbean after = (Userbean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("member_center",
                "uid", user.user_id, "token", user.token)).data, Userbean.class);
        assertEquals("700", after.pay_points);
    }

    @Test
    public void orderNeedsNameMobileAndStore() {
        Userbean user = StubBackend.logIn();
        ProductBean goods = new ProductBean();
        goods.goods_id = "3";
        goods.goods_name = "博世 机油滤清器";
        goods.goods_price = 35.0;
        goods.goods_number = 1;
        ArrayList<ProductBean> list = new ArrayList<>();
        list.add(goods);
        CommitOrderActivity checkout = open(CommitOrderActivity.class, gotoIntent.getCommitOrder(
                RuntimeEnvironment.getApplication(), CommitOrderActivity.class, 4, list, 35.0, false));
        View head = header(checkout, user);
        click(checkout.findViewById(R.id.tv_commit_order));
        toast("请输入联系人姓名");
        click(checkout.findViewById(R.id.rl_bonus));
        toast("没有可用优惠券");

        click(head.findViewById(R.id.rl_edit_useinfo));
        IntentForResult start = started(checkout, EditContactInfoActivity.class);
        EditContactInfoActivity edit = open(EditContactInfoActivity.class, start.intent);
        assertEquals(user.mobile_phone, text(edit, R.id.et_contacts_phone));
        // The editor checks the name before the phone. A refused save leaves the result code at 0,
        // which is RESULT_CANCELED.
        click(edit.findViewById(R.id.tv_commit));
        toast("请填写联系人名字");
        ((EditText) edit.findViewById(R.id.et_contacts_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_contacts_phone)).setText("");
        click(edit.findViewById(R.id.tv_commit));
        toast("请填写联系人手机号码");
        assertEquals(0, shadowOf(edit).getResultCode());
        ((EditText) edit.findViewById(R.id.et_contacts_phone)).setText("13700000001");
        click(edit.findViewById(R.id.tv_commit));
        answer(checkout, start, edit);

        // With a contact saved but no store, submitting is refused: no screen starts, and the
        // server order count read with -1 stays 0.
        click(checkout.findViewById(R.id.tv_commit_order));
        toast("请选择服务门店");
        assertNull(shadowOf(checkout).peekNextStartedActivity());
        assertEquals(0, orders(user, "-1").total);
    }

    @Test
    public void storeAndCouponRowsWhenTheCheckoutDataFailed() {
        // Logging out on the server makes the token this test holds stale. The checkout data
        // request then fails with the expired-login toast.
        Userbean user = StubBackend.logIn();
        StubBackend.post("loginout", "uid", user.user_id, "token", user.token);
        ProductBean goods = new ProductBean();
        goods.goods_id = "3";
        goods.goods_number = 1;
        ArrayList<ProductBean> list = new ArrayList<>();
        list.add(goods);
        CommitOrderActivity checkout = open(CommitOrderActivity.class, gotoIntent.getCommitOrder(
                RuntimeEnvironment.getApplication(), CommitOrderActivity.class, 4, list, 35.0, false));
        toast("登录已失效，请重新登录");
        // Without checkout data, the store row starts nothing, and the coupon row still reports
        // that no coupon is available.
        click(row((ListView) checkout.findViewById(R.id.lv_product_list), 0).findViewById(R.id.rl_edit_shopinfo));
        assertNull(shadowOf(checkout).peekNextStartedActivity());
        click(checkout.findViewById(R.id.rl_bonus));
        toast("没有可用优惠券");
    }
}
