package com.ho.auto365;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ho.Bean.ProductListitemBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.View.MultiLineRadioGroup;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the product list's car bar and car filter, sorts, brand filter and pages. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    private ProductList list;
    private AdapterView<?> products;

    /** Opened as the home page opens it for a brand, or for a shortcut's category. */
    private void open(String categoryId, String brandId, String brandName) {
        StubBackend.start();
        Intent intent = gotoIntent.getProductListIntent(RuntimeEnvironment.getApplication(), ProductList.class, 0, categoryId, brandId, "", brandName, true);
        list = Robolectric.buildActivity(ProductList.class, intent).setup().get();
        products = (AdapterView<?>) list.findViewById(R.id.gv_productlist);
    }

    /** Taps the view, then waits until the list shows these goods ids. */
    private void tapAndSee(View v, String... ids) {
        Steps.click(v);
        see(ids);
    }

    /** Waits until no reload is pending (the pull header is back) and the list shows these goods ids. */
    private void see(String... ids) {
        TextView header = (TextView) ((ViewGroup) ((ViewGroup) list.findViewById(R.id.swip)).getChildAt(0)).getChildAt(0);
        StubBackend.waitFor(() -> header.getText().toString().equals("下拉刷新") && Arrays.asList(ids).equals(ids()));
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < products.getCount(); i++)
            ids.add(((ProductListitemBean) products.getItemAtPosition(i)).goods_id);
        return ids;
    }

    private MultiLineRadioGroup brands() {
        Steps.click(list.findViewById(R.id.ll_filter));
        return (MultiLineRadioGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.content);
    }

    @Test
    public void aBrandsProductsForTheUsersCarSortedFilteredAndPaged() {
        Userbean user = StubBackend.logIn();
        open("", "1", "壳牌");
        assertEquals(View.VISIBLE, list.findViewById(R.id.in_carinfo).getVisibility());
        assertEquals(user.car_category_name, ((TextView) list.findViewById(R.id.tv_carinfo_text)).getText().toString());
        assertEquals("壳牌", ((TextView) list.findViewById(R.id.tv_topbar)).getText().toString());
        // only the products that fit the user's car (product 2 fits another make's cars)
        see("11", "1");
        tapAndSee(list.findViewById(R.id.ll_price), "1", "11");

        MultiLineRadioGroup brands = brands();
        assertEquals(2, brands.getChildCount());
        assertEquals("壳牌", ((TextView) brands.getChildAt(1)).getText().toString());
        // product 4 fits the user's series; product 6 fits another make's model
        tapAndSee(brands.getChildAt(0), "11", "3", "10", "4", "13", "5", "12", "1", "14", "7");
        TextView footer = (TextView) ((MyPagePullToRefreshView) list.findViewById(R.id.swip)).getChildAt(2);
        assertEquals("上拉加载更多", footer.getText().toString());
        list.onFooterRefresh((MyPagePullToRefreshView) list.findViewById(R.id.swip));
        StubBackend.waitFor(() -> products.getCount() == 12);
        assertEquals("9", ((ProductListitemBean) products.getItemAtPosition(11)).goods_id);
        assertEquals("没有更多了", footer.getText().toString());

        Steps.clickRow(products, 11);
        Intent detail = Steps.started(list, ProductDetailActivity.class);
        assertEquals("9", detail.getStringExtra("goods_id"));
    }

    @Test
    public void sortTogglesFlipTheOrderOnEveryTap() {
        open("11", "", "");
        assertEquals(View.GONE, list.findViewById(R.id.in_carinfo).getVisibility());
        see("1", "2");
        View price = list.findViewById(R.id.ll_price), time = list.findViewById(R.id.ll_time);
        tapAndSee(price, "2", "1");
        tapAndSee(price, "1", "2");
        tapAndSee(time, "2", "1");
        tapAndSee(time, "1", "2");

        // a brand pick goes back to price, low to high; price taps flip from there
        tapAndSee(brands().getChildAt(1), "1", "2");
        tapAndSee(price, "2", "1");
        tapAndSee(price, "1", "2");
    }
}
