/*
 * Runs the app's own Volley requests end to end against StubBackend: register with a code, log in,
 * fill the cart, confirm and commit an order, then list orders. Every call goes through send,
 * which puts one request on the app's queue, waits for its reply and parses the envelope. Each
 * step's result feeds the next one; for example, the uid and token from login are passed to every
 * later request.
 */
package com.ho.com.ho.tool;

import com.android.volley.Request;
import com.android.volley.Response;
import com.ho.Bean.HResultBean;
import com.ho.Bean.MyOrderBean;
import com.ho.Bean.OrderBean;
import com.ho.Bean.ProductBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.BiFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Register, log in, add to cart, order and list my orders through the app's requests against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class VolleyRequestQueueTest {

    /**
     * A one-element array so the listener lambdas can store the reply; null means no reply yet.
     */
    private final String[] reply = new String[1];

    private HResultBean send(BiFunction<Response.Listener<String>, Response.ErrorListener, Request<String>> request) {
        // Cleared first, so a reply left over from the previous call cannot end the wait early.
        reply[0] = null;
        VolleyHelper.getInstance(MyApplication.getInstance()).addToRequestQueue(request.apply(
                response -> reply[0] = response, error -> reply[0] = "error: " + error));
        StubBackend.waitFor(() -> reply[0] != null);
        return HJsonHelp.getResult(reply[0]);
    }

    /**
     * Arguments are read as key, value pairs: ("uid", "7", "token", "abc") gives {uid=7,
     * token=abc}. A repeated key keeps its last value, and an odd count throws on the missing
     * value.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2)
            map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void registerLoginCartOrderAndMyOrders() {
        StubBackend.start();
        String phone = String.format("137%08d", new Random().nextInt(100000000));
        assertEquals(200, send((l, e) -> VolleyRequestQueue.getCode(params("mototel", phone), l, e)).resultCode);
        // The verification code is read from the server, which recorded what it sent to this
        // phone.
        Map<String, String> reg = params("mobile_phone", phone, "psw", "123456", "cx", "1301", "plate_number", "京B00001",
                "verifycode", StubBackend.server.codeSentTo(phone));
        assertEquals(200, send((l, e) -> VolleyRequestQueue.regiest(reg, l, e)).resultCode);
        // Registering the same phone a second time is refused.
        assertNotEquals(200, send((l, e) -> VolleyRequestQueue.regiest(reg, l, e)).resultCode);

        assertNotEquals(200, send((l, e) -> VolleyRequestQueue.login(params("mobile_phone", phone, "psw", "654321"), l, e)).resultCode);
        HResultBean login = send((l, e) -> VolleyRequestQueue.login(params("mobile_phone", phone, "psw", "123456"), l, e));
        Userbean user = (Userbean) HJsonHelp.getObjectByJson(login.data, Userbean.class);
        String uid = user.user_id, token = user.token;

        ProductBean product = new ProductBean();
        product.goods_id = "1";
        assertEquals(200, send((l, e) -> VolleyRequestQueue.getAddShopcar(params("uid", uid, "token", token,
                "goods_id", product.goods_id, "goods_number", "2"), l, e)).resultCode);
        ArrayList<ProductBean> cart = HJsonHelp.getListByJson(send((l, e) -> VolleyRequestQueue.getShopCarList(
                params("uid", uid, "token", token), l, e)).data, ProductBean.class);
        assertEquals(1, cart.size());
        assertEquals(2, cart.get(0).goods_number);

        // The total is the price times the two in the cart, e.g. 199.0 gives "398.0".
        HResultBean confirm = send((l, e) -> VolleyRequestQueue.getCommitOrderInfo(params("uid", uid, "token", token,
                "total_amount", "" + cart.get(0).goods_price * 2), l, e));
        // Pulls store_id out of the raw data text. The greedy leading .* picks the last store_id
        // in the text; if there is none, the whole data string is left unchanged.
        String storeId = confirm.data.replaceAll("(?s).*\"store_id\":\"([^\"]+)\".*", "$1");
        // goods_info is the cart list as the server returned it, turned back into JSON with Gson.
        HResultBean order = send((l, e) -> VolleyRequestQueue.getCommitOrder(params("uid", uid, "token", token,
                "mark", "", "pay_id", "0", "bonus_id", "", "store_id", storeId, "order_amount", "" + cart.get(0).goods_price * 2,
                "mobile", phone, "consignee", "张三", "bonus", "", "goods_info", new com.google.gson.Gson().toJson(cart)), l, e));
        assertEquals(200, order.resultCode);
        OrderBean made = (OrderBean) HJsonHelp.getObjectByJson(order.data, OrderBean.class);

        MyOrderBean waitPay = (MyOrderBean) HJsonHelp.getObjectByJson(send((l, e) -> VolleyRequestQueue.getMyOrderList(
                params("uid", uid, "token", token, "num", "10", "pageIndex", "1", "status", "1"), l, e)).data, MyOrderBean.class);
        // The status 1 list holds exactly one order, the one just committed.
        assertEquals(1, waitPay.total);
        assertEquals(made.order_sn, waitPay.list.get(0).order_sn);
        // Committing the order empties the server cart.
        assertEquals(0, HJsonHelp.getListByJson(send((l, e) -> VolleyRequestQueue.getShopCarList(
                params("uid", uid, "token", token), l, e)).data, ProductBean.class).size());
        // A wrong token is refused.
        assertNotEquals(200, send((l, e) -> VolleyRequestQueue.getShopCarList(params("uid", uid, "token", "wrong"), l, e)).resultCode);
    }
}
