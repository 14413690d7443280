/*
 * Exercises ProductDetailActivity against the stub backend, opened through
 * gotoIntent.getProductDetail. open stores the screen in the detail field and waits for the
 * product name, and text reads from that field, so open (or the direct build in the last test)
 * must run first. While logged out, a tap on collect or add-to-cart shows a toast and starts
 * LoginActivity. logInThrough registers and logs in a new user there and hands the result back.
 * The server's collect and cart lists are then read through serverList. The last test taps the
 * buttons for goods 9999 and expects no screen to start.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.PicBean;
import com.ho.StubBackend;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.InfoDailog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8, 9 and 10: a product's pictures, description, specs, comments and quantity; collecting it and adding it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * Set by open, or directly in the last test; every helper that reads views goes through it.
     */
    private ProductDetailActivity detail;

    @Before
    public void setUp() {
        // Starts the backend without logging in, so the first three tests begin logged out and hit
        // the login gate.
        StubBackend.start();
    }

    /** Opened as a product list opens it; waits for the product. */
    private void open(String goodsId) {
        Intent intent = gotoIntent.getProductDetail(RuntimeEnvironment.getApplication(), ProductDetailActivity.class, 3, goodsId, false);
        detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The product arrives asynchronously, and a non-empty name is the signal that its views
        // are filled.
        StubBackend.waitFor(() -> text(R.id.tv_product_name).length() > 0);
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private void waitForToast(String toast) {
        StubBackend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A user the server knows, logged in on the LoginActivity the gate opened; its result goes back to the product,
     * which may reload.
     */
    private void logInThrough(Intent loginIntent) {
        // 136 followed by eight random digits, for example 13600001234, so each run registers a
        // new number.
        String phone = String.format("136%08d", new Random().nextInt(100000000));
        // The user is registered on the server directly, with car model 1301, so the login screen
        // only has to sign in.
        StubBackend.post("reg", "mobile_phone", phone, "psw", "123456", "cx", "1301", "plate_number", "京A12345");
        Activity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.et_usearname)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        Steps.click(login.findViewById(R.id.tv_commit));
        StubBackend.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The product gets the login result by hand with the same intent the gate started. It may
        // then reload, so the test waits for the refresh to stop before tapping again.
        shadowOf(detail).receiveResult(loginIntent, Activity.RESULT_OK, null);
        waitForToast("登录成功");
        SwipeRefreshLayout swip = (SwipeRefreshLayout) detail.findViewById(R.id.swip);
        StubBackend.waitFor(() -> !swip.isRefreshing());
    }

    /** A list the server keeps for this user (collect, cartyl), as its JSON text. */
    private static String serverList(String name) {
        // Uses the application's current uid and token, so after logInThrough it reads the new
        // user's first page of ten.
        return StubBackend.post(name, "uid", MyApplication.getInstance().getUid(), "token", MyApplication.getInstance().getToken(),
                "num", "10", "pageIndex", "1");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void picturesDescriptionSpecsCommentsAndQuantity() {
        open("1");
        assertEquals("¥199.0", text(R.id.tv_price));
        assertEquals("已售:128", text(R.id.tv_sell));
        assertEquals("购买该商品可获取19积分", text(R.id.tv_code));

        ViewPager pictures = (ViewPager) detail.findViewById(R.id.vp_ad);
        assertEquals(2, pictures.getAdapter().getCount());
        // Tapping the first picture must open the viewer at index 0 with both pictures, and the
        // pager shows "1/2".
        Steps.click(pictures.getChildAt(0));
        Intent viewer = Steps.started(detail, ImagePagerTwoActivity.class);
        assertEquals(0, viewer.getIntExtra("image_index", -1));
        assertEquals(2, ((ArrayList<PicBean>) viewer.getSerializableExtra("image_urls")).size());
        Activity pager = Robolectric.buildActivity(ImagePagerTwoActivity.class, viewer).setup().get();
        assertEquals("1/2", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
        // The banner is then expected to move on to its second picture.
        StubBackend.waitFor(() -> pictures.getCurrentItem() == 1);

        WebView web = (WebView) Steps.fragment(detail, ProductDetailinfoFragment.class).getView().findViewById(R.id.web);
        // The description is loaded with loadDataWithBaseURL, so the test checks the data of that
        // last call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("半合成配方"));

        Steps.click(detail.findViewById(R.id.ll_spec));
        ListView specs = (ListView) Steps.fragment(detail, ProductDetailSpecFragment.class).getView().findViewById(R.id.list_spec);
        StubBackend.waitFor(() -> specs.getCount() == 3);

        Steps.click(detail.findViewById(R.id.ll_comment));
        ListView comments = (ListView) Steps.fragment(detail, ProductDetailCommentFragment.class).getView().findViewById(R.id.list_comment);
        // getCount includes footer rows, so the test waits until no footer is left and exactly the
        // two comments remain.
        StubBackend.waitFor(() -> comments.getFooterViewsCount() == 0 && comments.getCount() == 2);

        Steps.click(detail.findViewById(R.id.img_add));
        assertEquals("2", text(R.id.et_num));
        Steps.click(detail.findViewById(R.id.img_cut));
        // Cutting twice from 2 leaves 1, so the quantity does not drop below 1.
        Steps.click(detail.findViewById(R.id.img_cut));
        assertEquals("1", text(R.id.et_num));
    }

    @Test
    public void collectAfterLoggingInThenTakeItBack() {
        open("5");
        Steps.click(detail.findViewById(R.id.img_collect));
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        logInThrough(Steps.started(detail, LoginActivity.class, 22));
        // After login the cart-count badge becomes visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_shopnum).getVisibility());

        Steps.click(detail.findViewById(R.id.img_collect));
        waitForToast("收藏成功");
        // The collect list is read as raw JSON from the server, so the check holds whatever the
        // screen shows.
        assertTrue(serverList("collect").contains("\"goods_id\":\"5\""));
        Steps.click(detail.findViewById(R.id.img_collect));
        waitForToast("取消收藏成功");
        assertFalse(serverList("collect").contains("\"goods_id\":\"5\""));

        // the message icon under the count badge opens the messages
        Steps.click(detail.findViewById(R.id.img_infos));
        Steps.started(detail, MyInfolistActivity.class);
        assertEquals("0", text(R.id.tv_infos));
    }

    @Test
    public void addToCartAfterLoggingInThenGoToTheCart() {
        open("3");
        Steps.click(detail.findViewById(R.id.tv_add_shopcar));
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        logInThrough(Steps.started(detail, LoginActivity.class, 16));

        // One tap on the plus button makes the quantity 2, which the server cart must keep as
        // goods_number 2.
        Steps.click(detail.findViewById(R.id.img_add));
        Steps.click(detail.findViewById(R.id.tv_add_shopcar));
        waitForToast("加入购物车成功");
        String cart = serverList("cartyl");
        // The cart JSON is the failure message, so a mismatch prints what the server holds.
        assertTrue(cart, cart.contains("\"goods_id\":\"3\"") && cart.contains("\"goods_number\":2"));

        // After adding, a dialog offers to go to the cart. Its right button must close the dialog
        // and start ShopCarActivity.
        InfoDailog dialog = (InfoDailog) ShadowDialog.getLatestDialog();
        assertEquals("去购物车", ((TextView) dialog.findViewById(R.id.tv_right)).getText().toString());
        Steps.click(dialog.findViewById(R.id.tv_right));
        assertFalse(dialog.isShowing());
        Steps.started(detail, ShopCarActivity.class);
    }

    @Test
    public void quantityCollectAndBuyNowWaitForTheProduct() {
        // Logged in, so the taps below are not stopped by the login gate.
        StubBackend.logIn();
        Intent intent = gotoIntent.getProductDetail(RuntimeEnvironment.getApplication(), ProductDetailActivity.class, 3, "9999", false);
        detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        SwipeRefreshLayout swip = (SwipeRefreshLayout) detail.findViewById(R.id.swip);
        StubBackend.waitFor(() -> !swip.isRefreshing());
        for (int id : new int[]{R.id.img_add, R.id.img_cut, R.id.img_collect, R.id.tv_buy_now})
            Steps.click(detail.findViewById(id));
        // Null means that none of the four taps, buy-now included, started any screen.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
