/*
 * Checks that the coupon list tells used coupons from unused ones. The test logs in and finds one
 * coupon through the bonus endpoint. It spends that coupon by placing an order with its id, then
 * opens MyBonusActivity with the member-menu intent and reads the two rows. The shared footer
 * helper confirms that paging has ended.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.TextView;

import com.ho.Bean.MyBonusBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 29: my coupons, opened as the member menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class MyBonusActivityTest {

    /**
     * Returns the text of one TextView inside a list row. The cast fails if the id belongs to
     * another kind of view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsCouponsTellingUsedFromUnused() {
        Userbean user = StubBackend.logIn();
        MyBonusBean mine = (MyBonusBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("bonus",
                "num", "10", "pageIndex", "1", "uid", user.user_id, "token", user.token)).data, MyBonusBean.class);
        // The coupon is picked by its type name, not by its position, so the order of the
        // backend's list does not matter. get() fails the test if no coupon has that name.
        String bonusId = mine.bonus.stream().filter(b -> b.type_name.equals("新用户满100减20")).findFirst().get().bonus_id;
        // Sending bonus_id with an order marks that coupon as used on the backend, which the
        // second row then shows.
        StubBackend.post("order", "uid", user.user_id, "token", user.token, "consignee", "张三", "mobile", "13900000000",
                "store_id", "1", "bonus_id", bonusId, "goods_info", "[{\"goods_id\":\"1\",\"goods_number\":\"1\"}]");

        MyBonusActivity activity = Robolectric.buildActivity(MyBonusActivity.class,
                gotoIntent.getmainIntent(MyApplication.getInstance(), MyBonusActivity.class, 10)).setup().get();
        // getChildCount counts only rows that are laid out, so both rows can then be read with
        // getChildAt.
        StubBackend.waitFor(() -> activity.lv.getChildCount() == 2);
        // The unused coupon comes first and the used one second, so the asserts also fix this
        // order.
        View unused = activity.lv.getChildAt(0), used = activity.lv.getChildAt(1);
        assertEquals("金额:¥50.0", text(unused, R.id.tv_price));
        assertEquals("满300减50", text(unused, R.id.tv_content));
        assertEquals("有效期:2024-01-01到2030-12-31", text(unused, R.id.tv_bonus_date));
        assertEquals("未使用", text(unused, R.id.tv_isused));
        assertEquals("新用户满100减20", text(used, R.id.tv_content));
        assertEquals("已使用", text(used, R.id.tv_isused));
        // Two coupons fit on one page of ten, so the footer already reads as the end of the list.
        assertEquals("没有更多了", MyCollectActivityTest.footer(activity.myPull));
    }
}
