/*
 * Tests the home tab of HostActivity against StubBackend's seeded data. openHome starts the host
 * with ActivityTag 1 and waits for both home requests to land; grid, tap and cellTitle then read
 * cells and capture the activity each tap starts. The tests check the titles and counts filled
 * from the server and the banner turning, and where each shortcut, brand and ad slot leads with
 * which extras. They also check the car bar for logged-out and logged-in users, the single blank
 * banner page when the server sends no banners, and the city pop-up. One test edits the stub
 * server's private seed through reflection and puts the original banner list back in a finally
 * block.
 */
package com.ho.auto365;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ho.Bean.ProductCategoryitemBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the home tab filled from the server, where its taps lead, the car bar and the city pop-up. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * Set by openHome, so each test must call it before any helper.
     */
    private HostActivity host;
    private View home;

    @Before
    public void setUp() {
        StubBackend.start();
    }

    /** HostActivity as WelcomeActivity starts it; home is tab 0. Waits for both home requests. */
    private void openHome() {
        host = Robolectric.buildActivity(HostActivity.class, new Intent().putExtra("ActivityTag", 1)).setup().get();
        home = fragment(MainFragment.class).getView();
        // Three brand cells and a first service item mark both home requests as done.
        StubBackend.waitFor(() -> grid(R.id.in_product_band).getCount() == 3 && ((AdapterView<?>) home.findViewById(R.id.gv_service)).getItemAtPosition(0) != null);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        return Steps.fragment(host, type);
    }

    private AdapterView<?> grid(int section) {
        // Each product section is an included layout whose inner grid has the shared id gv, so the
        // lookup goes through the section first.
        return (AdapterView<?>) home.findViewById(section).findViewById(R.id.gv);
    }

    private Intent tap(int gridId, int position) {
        Steps.clickRow((AdapterView<?>) home.findViewById(gridId), position);
        // Takes the latest started intent off the shadow, so each tap reads only its own.
        return shadowOf(host).getNextStartedActivity();
    }

    private static String cellTitle(AdapterView<?> grid, int position) {
        // Reads a laid-out child view, so the position must be one that is on screen.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void homeShowsTheServersDataAndTheBannerTurns() {
        openHome();
        AdapterView<?> service = (AdapterView<?>) home.findViewById(R.id.gv_service);
        assertEquals("保养门店", cellTitle(service, 0));
        assertEquals("关于我们", cellTitle(service, 4));
        AdapterView<?> func = (AdapterView<?>) home.findViewById(R.id.gv_func);
        assertEquals(13, func.getCount());
        assertEquals("网点地图", cellTitle(func, 12));
        assertEquals(3, grid(R.id.in_product_new).getCount());
        assertEquals(3, grid(R.id.in_product_fine).getCount());
        assertEquals(3, grid(R.id.in_product_hot).getCount());

        ViewPager banner = (ViewPager) home.findViewById(R.id.vp_ad);
        assertEquals(3, banner.getAdapter().getCount());
        // The banner turns on its own; waitFor polls until it moves from page 0 to page 1.
        StubBackend.waitFor(() -> banner.getCurrentItem() == 1);

        Steps.clickRow(grid(R.id.in_product_new), 1);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("goods_id"));
        // The default is true, so false here is a value the app set.
        assertFalse(detail.getBooleanExtra("isCodeProduct", true));
    }

    @Test
    public void eachShortcutGoesWhereItsCodeSays() {
        openHome();
        // The trailing numbers pair each cell with the code that picks its destination.
        assertEquals(ServiceShopActivity.class.getName(), tap(R.id.gv_service, 0).getComponent().getClassName()); // 7
        assertEquals(CarInfoListActivity.class.getName(), tap(R.id.gv_service, 1).getComponent().getClassName()); // 8
        Intent list = tap(R.id.gv_service, 2); // 1
        assertEquals(ProductList.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("categoryID"));
        assertEquals("保养用品", list.getStringExtra("categoryName"));
        assertTrue(list.getBooleanExtra("isCarUser", false));
        Intent dial = tap(R.id.gv_service, 3); // 3
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // A dial intent only opens the dialer with the number filled in, so the test can check it
        // without placing a call.
        assertEquals("tel:400-800-3650", dial.getDataString());
        Intent article = tap(R.id.gv_service, 4); // 5
        assertEquals(WebPageActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("5", article.getStringExtra("webContent"));
        assertFalse(article.getBooleanExtra("isUrl", true));
        assertEquals(MapActivity.class.getName(), tap(R.id.gv_func, 12).getComponent().getClassName()); // 6

        // The first brand cell opens the product list filtered by that brand's id and name.
        Steps.clickRow(grid(R.id.in_product_band), 0);
        Intent brand = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductList.class.getName(), brand.getComponent().getClassName());
        assertEquals("1", brand.getStringExtra("brandID"));
        assertEquals("壳牌", brand.getStringExtra("brandName"));

        // banner page 0 and the ad slots: ad_link "100" opens the product named by sort, "1" an article
        Steps.click(((ViewPager) home.findViewById(R.id.vp_ad)).getChildAt(0));
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("goods_id"));
        Steps.click(home.findViewById(R.id.img_ad_right));
        assertEquals("12", shadowOf(host).getNextStartedActivity().getStringExtra("goods_id"));
        Steps.click(home.findViewById(R.id.img_ad_left_2));
        Intent agreement = shadowOf(host).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("6", agreement.getStringExtra("webContent"));

        // 4: the category tab, on the category named by ad_link
        tap(R.id.gv_func, 8);
        // This cell starts no activity; it switches the host to the category tab, whose list loads
        // later, so the test waits for its two items.
        View category = fragment(CategoryFragment.class).getView();
        assertTrue(category.isShown());
        AdapterView<?> sub = (AdapterView<?>) category.findViewById(R.id.gv_category);
        StubBackend.waitFor(() -> sub.getCount() == 2);
        assertEquals("行车记录仪", ((ProductCategoryitemBean) sub.getItemAtPosition(0)).cat_name);
    }

    @Test
    public void carBarAsksALoggedOutUserToLogInAndShowsALoggedInUsersCar() {
        openHome();
        Steps.click(home.findViewById(R.id.ll_carinfo));
        // Logged out, the car bar switches to the my tab and shows its login fragment.
        assertTrue(fragment(LoginFrament.class).isVisible());

        // Logging in after home has opened and then tapping the home tab makes home show the
        // user's car.
        Userbean user = StubBackend.logIn();
        Steps.click(host.findViewById(R.id.ll_home));
        StubBackend.waitFor(() -> user.car_category_name.equals(((TextView) home.findViewById(R.id.tv_carinfo_text)).getText().toString()));
        Steps.click(home.findViewById(R.id.ll_carinfo));
        // Logged in, the same tap leaves the home tab on screen.
        assertTrue(home.isShown());
    }

    @Test
    public void anEmptyBannerListLeavesTheBlankPage() throws ReflectiveOperationException {
        // The seed is a private field of StubServer, read through reflection from the server
        // instance that start returns.
        Field seed = StubServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject ads = ((JsonObject) seed.get(StubBackend.start())).getAsJsonObject("ads");
        JsonElement banner = ads.get("banner");
        // Emptied before openHome, so the home request receives no banners.
        ads.add("banner", new JsonArray());
        try {
            openHome();
        } finally {
            // Restored whether or not openHome fails, so the seed is left as it was found.
            ads.add("banner", banner);
        }
        // With no banners the pager still holds one page, the blank one.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_ad)).getAdapter().getCount());
    }

    @Test
    public void cityPopUpSetsTheLabel() {
        openHome();
        Steps.click(home.findViewById(R.id.rel_exchange_layout));
        // The pop-up is not part of the activity's views, so it is fetched from the application's
        // shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView cities = (ListView) pop.getContentView().findViewById(R.id.list_city);
        assertEquals(6, cities.getCount());
        // Row 2 of the six cities must set the label and dismiss the pop-up.
        Steps.clickRow(cities, 2);
        assertEquals("广州", ((TextView) home.findViewById(R.id.tv_exchange)).getText().toString());
        assertFalse(pop.isShowing());
    }
}
