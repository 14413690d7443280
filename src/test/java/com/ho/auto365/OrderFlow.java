package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.MyOrderBean;
import com.ho.Bean.OrderBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Steps the cart, checkout, payment and order tests share: screens started and answered as Android does, and orders set up on the server. */
final class OrderFlow {

    private OrderFlow() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until from has started screen, and returns that start (request code -1 when no result is asked). */
    static IntentForResult started(Activity from, Class<?> screen) {
        StubBackend.waitFor(() -> {
            IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
            return next != null && screen.getName().equals(next.intent.getComponent().getClassName());
        });
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Hands the result of the finished screen back to the screen that started it. */
    static void answer(Activity caller, IntentForResult start, Activity done) {
        shadowOf(caller).receiveResult(start.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Waits until this toast has been shown (in this test). */
    static void toast(String text) {
        StubBackend.waitFor(() -> ShadowToast.showedToast(text));
    }

    /** The shown row of the list at this position (headers included), scrolled to if need be. */
    static View row(ListView list, int position) {
        if (list.getChildCount() > 0 && position >= list.getFirstVisiblePosition() + list.getChildCount())
            list.setSelection(position);
        StubBackend.waitFor(() -> list.getChildCount() > position - list.getFirstVisiblePosition());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** An order placed on the server for store 1 and contact 张三 (goods_info as the checkout sends it). */
    static OrderBean order(Userbean user, String goodsInfo, String... extra) {
        String[] form = {"uid", user.user_id, "token", user.token, "mark", "", "pay_id", "0", "bonus_id", "", "store_id", "1",
                "order_amount", "0", "mobile", user.mobile_phone, "consignee", "张三", "bonus", "", "goods_info", goodsInfo};
        String[] all = new String[form.length + extra.length];
        System.arraycopy(form, 0, all, 0, form.length);
        System.arraycopy(extra, 0, all, form.length, extra.length);
        return (OrderBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("order", all)).data, OrderBean.class);
    }

    /** The user's orders of this status (-1: all) as the server lists them, first page. */
    static MyOrderBean orders(Userbean user, String status) {
        return (MyOrderBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("myorder", "uid", user.user_id,
                "token", user.token, "num", "10", "pageIndex", "1", "status", status)).data, MyOrderBean.class);
    }

    /** A points order of goods 101 (300 points), which waits for service; the user is given the points first. */
    static OrderBean servedOrder(Userbean user) {
        givePoints(user, 300);
        return order(user, "[{\"goods_id\":\"101\",\"goods_number\":1}]", "extension_code", "exchange_goods", "extension_id", "101", "integral", "300");
    }

    static void givePoints(Userbean user, int points) {
        setOnServer("users", user.user_id, "points", points);
    }

    /** What the payment service would tell the server, which its stand-in never does: the order is paid and waits for service. */
    static void paid(OrderBean order) {
        setOnServer("orders", order.order_id, "status", 2);
    }

    /** Sets a field of one user or order kept by the replacement server (setup the app offers no way to). */
    private static void setOnServer(String table, String id, String field, int value) {
        try {
            Field f = StubServer.class.getDeclaredField(table);
            f.setAccessible(true);
            Object state = f.get(StubBackend.start());
            for (Object item : state instanceof Map ? ((Map<?, ?>) state).values() : (List<?>) state) {
                Field idField = item.getClass().getDeclaredField("id");
                idField.setAccessible(true);
                if (!id.equals(idField.get(item)))
                    continue;
                Field target = item.getClass().getDeclaredField(field);
                target.setAccessible(true);
                target.setInt(item, value);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
