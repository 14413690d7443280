/*
 * Drives the cart screens in Robolectric against StubBackend. Cart rows are written straight to
 * the server through its cart endpoint; then the app's cart tab or ShopCarActivity loads them. The
 * test taps checkboxes, quantity buttons, delete and commit, and checks both the on-screen totals
 * and what serverCart reads back. cartTab is the usual entry point: it builds HostActivity, taps
 * the shop tab and waits for the cart list. Each test first calls StubBackend.logIn or start
 * before posting anything.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Random;

import static com.ho.auto365.OrderFlow.*;
import static com.ho.auto365.Steps.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the cart tab of HostActivity and ShopCarActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarFragmentTest {

    /**
     * Posts to the server's cart endpoint without going through the app's UI, so the screen only
     * sees the row when it next loads the cart. goods_number goes as a string, e.g. 2 becomes "2".
     */
    private static void addToCart(Userbean user, String goodsId, int number) {
        StubBackend.post("cart", "uid", user.user_id, "token", user.token, "goods_id", goodsId, "goods_number", "" + number);
    }

    /**
     * Reads the cart back from the server through cartyl, unwrapping the result envelope and
     * parsing its data into beans. Assertions can then check the server side apart from what the
     * list shows.
     */
    private static ArrayList<ProductBean> serverCart(Userbean user) {
        return HJsonHelp.getListByJson(HJsonHelp.getResult(StubBackend.post("cartyl", "uid", user.user_id, "token", user.token)).data, ProductBean.class);
    }

    /**
     * Builds HostActivity through its full lifecycle, switches to the cart tab, and polls until
     * the cart list view exists, because the tab's content appears only after the tap is handled.
     */
    private static HostActivity cartTab() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        click(host.findViewById(R.id.ll_shop));
        StubBackend.waitFor(() -> host.findViewById(R.id.lv_shopcar) != null);
        return host;
    }

    @Test
    public void cartTabCheckCountDeleteAndCheckOut() {
        Userbean user = StubBackend.logIn();
        addToCart(user, "1", 2);   // 199 each
        addToCart(user, "3", 1);   // 35
        HostActivity host = cartTab();
        // The badge counts quantities, not rows: 2 of goods 1 plus 1 of goods 3 gives 3.
        StubBackend.waitFor(() -> text(host, R.id.tv_shopnum).equals("3"));
        ListView list = host.findViewById(R.id.lv_shopcar);
        assertEquals("壳牌 喜力HX7 5W-40 半合成机油 4L", text(row(list, 0), R.id.tv_product_name));
        assertEquals("2", text(row(list, 0), R.id.et_num_content));
        // Nothing is checked when the cart first loads, so the total starts at zero.
        assertEquals("商品总额:¥0.0", text(host, R.id.tv_total_price));

        click(host.findViewById(R.id.ck_all));
        // With every row checked: 2 × 199 + 35 = 433.
        assertEquals("商品总额:¥433.0", text(host, R.id.tv_total_price));
        click(row(list, 1).findViewById(R.id.img_check));
        // Unchecking the second row (goods 3) leaves 2 × 199 = 398.
        assertEquals("商品总额:¥398.0", text(host, R.id.tv_total_price));

        // The plus button changes the quantity on the server as well as in the row. The test waits
        // for the row to read 3; the total is then 3 × 199 = 597.
        click(row(list, 0).findViewById(R.id.img_add));
        StubBackend.waitFor(() -> text(row(list, 0), R.id.et_num_content).equals("3"));
        assertEquals("商品总额:¥597.0", text(host, R.id.tv_total_price));
        assertEquals(3, serverCart(user).get(0).goods_number);
        click(row(list, 0).findViewById(R.id.img_cut));
        StubBackend.waitFor(() -> text(row(list, 0), R.id.et_num_content).equals("2"));
        click(row(list, 0).findViewById(R.id.img_cut));
        StubBackend.waitFor(() -> text(row(list, 0), R.id.et_num_content).equals("1"));
        // A third minus at quantity 1 is refused with a toast. The row and the server both stay at
        // 1, and the total is 199 for the one checked row.
        click(row(list, 0).findViewById(R.id.img_cut));
        toast("商品数量最少为1");
        assertEquals("1", text(row(list, 0), R.id.et_num_content));
        assertEquals(1, serverCart(user).get(0).goods_number);
        assertEquals("商品总额:¥199.0", text(host, R.id.tv_total_price));

        // Deleting goods 3 removes its row only once the server has answered, so the test polls.
        // The badge then drops to the remaining quantity of 1.
        click(row(list, 1).findViewById(R.id.img_delete));
        StubBackend.waitFor(() -> list.getAdapter().getCount() == 1);
        StubBackend.waitFor(() -> text(host, R.id.tv_shopnum).equals("1"));
        assertEquals(1, serverCart(user).size());

        // Commit starts the order screen for a result. Its intent carries the checked goods as a
        // serializable list and the total as a double.
        click(host.findViewById(R.id.tv_commint_order));
        IntentForResult checkout = started(host, CommitOrderActivity.class);
        ArrayList<ProductBean> goods = (ArrayList<ProductBean>) checkout.intent.getSerializableExtra("data");
        assertEquals(1, goods.size());
        assertEquals("1", goods.get(0).goods_id);
        assertEquals(199.0, checkout.intent.getDoubleExtra("total", 0), 0);
        // Because the default is true, this passes only if the screen put the extra and set it to
        // false.
        assertFalse(checkout.intent.getBooleanExtra("isCodeProduct", true));
    }

    @Test
    public void loggedOutCartOffersLoginAndComesBack() {
        StubBackend.start();
        // A random 139 number, zero-padded to eight digits (nextInt giving 42 yields 13900000042).
        // This avoids a phone already on the server, which refuses a second registration of the
        // same phone.
        String phone = String.format("139%08d", new Random().nextInt(100000000));
        // Registers and fills the cart on the server only; the app itself never logs in, so the
        // cart tab opens logged out.
        Userbean user = (Userbean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("reg",
                "mobile_phone", phone, "psw", "123456", "cx", "1301", "plate_number", "京A12345")).data, Userbean.class);
        addToCart(user, "3", 2);
        HostActivity host = cartTab();
        // The logged-out cart shows the login prompt.
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_login).getVisibility());

        // Tapping the prompt starts LoginActivity for a result with request code 4. The test
        // builds that screen from the same intent and logs in as the user registered above.
        click(host.findViewById(R.id.tv_login));
        IntentForResult start = started(host, LoginActivity.class);
        assertEquals(4, start.requestCode);
        LoginActivity login = open(LoginActivity.class, start.intent);
        ((EditText) login.findViewById(R.id.et_usearname)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        click(login.findViewById(R.id.tv_commit));
        // The login screen finishes itself once the server accepts the password, and only then is
        // its result passed back to the host.
        StubBackend.waitFor(login::isFinishing);
        answer(host, start, login);

        // After coming back, the cart shows the row added on the server while logged out, with its
        // quantity of 2, and the empty view is hidden.
        ListView list = host.findViewById(R.id.lv_shopcar);
        assertEquals("2", text(row(list, 0), R.id.et_num_content));
        assertEquals(View.GONE, host.findViewById(R.id.rl_nocontent).getVisibility());
    }

    @Test
    public void shopCarScreenFromProductDetail() {
        Userbean user = StubBackend.logIn();
        addToCart(user, "3", 1);
        addToCart(user, "4", 1);
        ProductDetailActivity detail = open(ProductDetailActivity.class,
                gotoIntent.getProductDetail(RuntimeEnvironment.getApplication(), ProductDetailActivity.class, 3, "3", false));
        click(detail.findViewById(R.id.img_shopcar));
        // The detail screen's cart icon starts ShopCarActivity, which is built here from the
        // intent that icon sent.
        ShopCarActivity cart = open(ShopCarActivity.class, started(detail, ShopCarActivity.class).intent);
        assertEquals("购物车", text(cart, R.id.tv_topbar));
        ListView list = cart.findViewById(R.id.lv_shopcar);
        // Rows follow the order the goods were added, goods 3 then goods 4, so row 1 is goods 4.
        assertEquals("博世 空调滤清器 活性炭", text(row(list, 1), R.id.tv_product_name));

        // Deleting row 0 (goods 3) leaves only goods 4, both in the list and on the server.
        click(row(list, 0).findViewById(R.id.img_delete));
        StubBackend.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("4", serverCart(user).get(0).goods_id);
        // The top bar's left button finishes the screen.
        click(cart.findViewById(R.id.img_topbar_left));
        assertTrue(cart.isFinishing());
    }

    @Test
    public void emptyCartAndNothingChecked() {
        Userbean user = StubBackend.logIn();
        HostActivity host = cartTab();
        // With the server cart empty, the no-data view shows and the bottom bar is hidden.
        StubBackend.waitFor(() -> host.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.findViewById(R.id.ll_bottom).getVisibility());

        // The item is added on the server only. Switching to the home tab and back to the shop tab
        // makes the cart load again.
        addToCart(user, "3", 1);
        click(host.findViewById(R.id.ll_home));
        click(host.findViewById(R.id.ll_shop));
        ListView list = host.findViewById(R.id.lv_shopcar);
        row(list, 0);
        // The row has loaded but was never checked, so commit answers with a toast and starts no
        // screen.
        click(host.findViewById(R.id.tv_commint_order));
        toast("没有选择商品");
        assertNull(shadowOf(host).peekNextStartedActivity());
    }

    @Test
    public void reloadOfACartEmptiedElsewhereDropsTheRows() {
        Userbean user = StubBackend.logIn();
        addToCart(user, "3", 1);
        HostActivity host = cartTab();
        ListView list = host.findViewById(R.id.lv_shopcar);
        row(list, 0);
        // The only cart row is removed on the server while the tab stays open, by the rec_id the
        // server itself reports.
        StubBackend.post("delcart", "uid", user.user_id, "token", user.token, "rec_id", serverCart(user).get(0).rec_id);
        click(host.findViewById(R.id.ll_home));
        click(host.findViewById(R.id.ll_shop));
        // Reloading the tab must drop the old row: the empty view shows, the adapter holds 0 items
        // and the bottom bar is hidden.
        StubBackend.waitFor(() -> host.findViewById(R.id.rl_nocontent).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, host.findViewById(R.id.ll_bottom).getVisibility());
    }
}
