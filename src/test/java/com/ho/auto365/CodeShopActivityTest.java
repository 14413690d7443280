/*
 * Follows the points mall from the member centre. A logged-in user taps the second row of the
 * member menu, and the mall grid loads three products priced in points. The detail opened from the
 * first product shows a redeem button and hides comments, quantity and the favourite icon.
 * Redeeming then passes that product to checkout, marked as a points product.
 */
package com.ho.auto365;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.ProductBean;
import com.ho.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: the points mall from the member centre, and redeeming one of its products. */
@RunWith(RobolectricTestRunner.class)
public class CodeShopActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void redeemAPointsProduct() {
        // The member centre menu needs a logged-in user.
        StubBackend.logIn();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, new Intent().putExtra("ActivityTag", 1)).setup().get();
        Steps.click(host.findViewById(R.id.ll_my));
        ListView menu = (ListView) Steps.fragment(host, UserFrament.class).getView().findViewById(R.id.lv_meb);
        // The second row of the member menu is the one that starts CodeShopActivity.
        Steps.clickRow(menu, 1);

        CodeShopActivity mall = Robolectric.buildActivity(CodeShopActivity.class, Steps.started(host, CodeShopActivity.class)).setup().get();
        AdapterView<?> grid = (AdapterView<?>) mall.findViewById(R.id.gv_code);
        StubBackend.waitFor(() -> grid.getCount() == 3);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("车载香薰 一瓶", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("300积分", ((TextView) cell.findViewById(R.id.tv_price)).getText().toString());
        // With all three products on one page, the third child of the refresh view shows the
        // no-more text.
        assertEquals("没有更多了", ((TextView) ((ViewGroup) mall.findViewById(R.id.swip)).getChildAt(2)).getText().toString());

        Steps.clickRow(grid, 0);
        Intent open = Steps.started(mall, ProductDetailActivity.class);
        // The grid tap passes isCodeProduct; the default of false makes the check fail if it is
        // missing.
        assertTrue(open.getBooleanExtra("isCodeProduct", false));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, open).setup().get();
        TextView price = (TextView) detail.findViewById(R.id.tv_price);
        // The price shows in points once the product data has arrived.
        StubBackend.waitFor(() -> price.getText().toString().equals("300积分"));
        TextView redeem = (TextView) detail.findViewById(R.id.tv_add_shopcar);
        assertEquals("立即兑换", redeem.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_comment).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_num).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.img_collect).getVisibility());

        Steps.click(redeem);
        Intent order = Steps.started(detail, CommitOrderActivity.class);
        assertTrue(order.getBooleanExtra("isCodeProduct", false));
        // Checkout receives a list of ProductBean under data, which is why the method suppresses
        // the unchecked warning. The first item carries the goods id and its points cost as
        // exchange_integral.
        ArrayList<ProductBean> items = (ArrayList<ProductBean>) order.getSerializableExtra("data");
        assertEquals("101", items.get(0).goods_id);
        assertEquals("300", items.get(0).exchange_integral);
    }
}
