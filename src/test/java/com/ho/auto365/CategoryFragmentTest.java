/*
 * Exercises the category tab inside the host screen. The tab has a list of top categories on the
 * left, a grid of subclasses for the chosen category, and a product list that a subclass opens.
 * The test waits for three top categories from the stub backend. It then checks that picking one
 * recolours it and refills the grid, that the choice survives a tab switch, and that the search
 * box starts SearchActivity with tag 2.
 */
package com.ho.auto365;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ho.Bean.ProductCategoryitemBean;
import com.ho.Bean.ProductListitemBean;
import com.ho.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: the category tab's two lists, and a subclass opening its product list. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    /**
     * The grid's adapter must hold ProductCategoryitemBean items for this cast.
     */
    private static String subclass(AdapterView<?> grid, int position) {
        return ((ProductCategoryitemBean) grid.getItemAtPosition(position)).cat_name;
    }

    /**
     * Builds a fresh row view from the adapter and compares its name colour with color_main, which
     * is how the chosen category is marked.
     */
    private static boolean highlighted(AdapterView<?> list, int position) {
        TextView row = (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_name);
        return row.getCurrentTextColor() == list.getResources().getColor(R.color.color_main);
    }

    @Test
    public void aSubclassOpensItsProducts() {
        StubBackend.start();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, new Intent().putExtra("ActivityTag", 1)).setup().get();
        Steps.click(host.findViewById(R.id.ll_category));
        View category = Steps.fragment(host, CategoryFragment.class).getView();
        AdapterView<?> top = (AdapterView<?>) category.findViewById(R.id.lv_category);
        AdapterView<?> sub = (AdapterView<?>) category.findViewById(R.id.gv_category);
        // Waits until the stub backend's three top categories are listed; the first one is chosen
        // by default.
        StubBackend.waitFor(() -> top.getCount() == 3);
        assertEquals("保养用品", ((ProductCategoryitemBean) top.getItemAtPosition(0)).cat_name);
        assertTrue(highlighted(top, 0));
        assertEquals("机油", subclass(sub, 0));

        // Choosing the third category moves the highlight off the first and refills the grid with
        // its three subclasses.
        Steps.clickRow(top, 2);
        assertTrue(highlighted(top, 2));
        assertFalse(highlighted(top, 0));
        assertEquals(3, sub.getCount());
        assertEquals("车蜡", subclass(sub, 1));

        // back to the tab: the chosen category stays
        Steps.click(host.findViewById(R.id.ll_home));
        // Returning to the tab keeps both the highlight and the grid.
        Steps.click(host.findViewById(R.id.ll_category));
        assertTrue(highlighted(top, 2));
        assertEquals("车蜡", subclass(sub, 1));

        // The read uses true as its default for isCarUser, so the assertion below fails if that
        // extra is missing.
        Steps.clickRow(sub, 1);
        Intent open = Steps.started(host, ProductList.class);
        assertEquals("32", open.getStringExtra("categoryID"));
        assertFalse(open.getBooleanExtra("isCarUser", true));
        ProductList list = Robolectric.buildActivity(ProductList.class, open).setup().get();
        AdapterView<?> products = (AdapterView<?>) list.findViewById(R.id.gv_productlist);
        // The product list loads one product for this subclass, and its title bar takes the
        // subclass name.
        StubBackend.waitFor(() -> products.getCount() == 1);
        assertEquals("车蜡", ((TextView) list.findViewById(R.id.tv_topbar)).getText().toString());
        assertEquals("3M 划痕修复车蜡", ((ProductListitemBean) products.getItemAtPosition(0)).goods_name);
        // With isCarUser false, the car info block stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.in_carinfo).getVisibility());

        Steps.click(category.findViewById(R.id.et_search));
        assertEquals(2, Steps.started(host, SearchActivity.class).getIntExtra("ActivityTag", -1));
    }
}
