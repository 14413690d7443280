/*
 * Drives the used-car list screen against the stub backend under Robolectric. It checks that rows
 * arrive ten to a page, that the price header flips between ascending and descending order, and
 * that the time header puts the newest listing first. It also checks that publishing needs a login
 * before the release screen opens. Each step that waits on the server is wrapped in
 * CarSteps.replied, which runs the step and then waits for a new toast. The list is therefore read
 * only after the reply has been applied. The helpers read CarInfoBean rows straight from the
 * list's adapter.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ho.Bean.CarInfoBean;
import com.ho.Bean.CarInfoListBean;
import com.ho.StubBackend;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.com.ho.tool.HJsonHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 36, used cars: paged, sorted by price or release time, and "发布信息" behind the login. */
@RunWith(RobolectricTestRunner.class)
public class CarInfoListActivityTest {

    /**
     * The cast to CarInfoBean holds only while the list's adapter serves those beans.
     */
    private static double price(ListView rows, int i) {
        return ((CarInfoBean) rows.getAdapter().getItem(i)).price;
    }

    /** The rows' prices run up (ascending) or down. */
    private static void assertPrices(ListView rows, boolean ascending) {
        // Each row is compared with the one before it, so with zero or one row the loop never runs
        // and the check passes. Equal neighbouring prices pass in either direction.
        for (int i = 1; i < rows.getAdapter().getCount(); i++)
            assertTrue("row " + i, ascending ? price(rows, i - 1) <= price(rows, i) : price(rows, i - 1) >= price(rows, i));
    }

    /**
     * Opens the screen with ActivityTag 0 and returns it only after the first page's reply has
     * shown its toast. The one-slot array lets the lambda hand the built activity out.
     */
    private static CarInfoListActivity open() {
        StubBackend.start();
        CarInfoListActivity[] cars = new CarInfoListActivity[1];
        CarSteps.replied(() -> cars[0] = Robolectric.buildActivity(CarInfoListActivity.class,
                new Intent().putExtra("ActivityTag", 0)).setup().get());
        return cars[0];
    }

    @Test
    public void browseSortPageAndPublishAfterLoggingIn() {
        String[] seller = CarSteps.seller();
        // Ten listings priced 1.5 up to 10.5 fill exactly one page of ten.
        for (int i = 1; i <= 10; i++)
            CarSteps.postListing(seller, "1305", "" + (i + 0.5), "");
        // The 3.21 listing is posted last, so it is the newest. By price it sits between 2.5 and
        // 3.5, but sorted by time it must come first.
        CarSteps.postListing(seller, "1305", "3.21", "");
        // Asks the server directly for the first ascending page to learn how many listings exist
        // in all. That total caps the row count expected after the second page.
        int total = ((CarInfoListBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("escxyl", "num", "10",
                "pageIndex", "1", "car_category_id", "", "orderby", "price", "order", "Asc")).data, CarInfoListBean.class)).total;

        CarInfoListActivity cars = open();
        ListView rows = cars.findViewById(R.id.lv_carinfo);
        MyPagePullToRefreshView pull = cars.findViewById(R.id.swip);
        assertEquals(10, rows.getAdapter().getCount());
        assertPrices(rows, true);
        CarSteps.replied(() -> Steps.click(cars.findViewById(R.id.ll_price)));
        assertPrices(rows, false);
        CarSteps.replied(() -> Steps.click(cars.findViewById(R.id.ll_price)));
        assertPrices(rows, true);
        CarSteps.replied(() -> Steps.click(cars.findViewById(R.id.ll_time)));
        // With the time sort, the listing posted last (3.21) heads the list.
        assertEquals(3.21, price(rows, 0), 0);

        CarSteps.replied(() -> cars.onFooterRefresh(pull));
        // The next page is appended to the ten rows shown. For example, a total of 11 gives
        // min(20, 11) = 11 rows, while a total of 30 gives 20.
        assertEquals(Math.min(20, total), rows.getAdapter().getCount());

        // Publishing first starts the login screen with request code 171. Its OK answer starts the
        // release screen with 172, and that screen's OK answer reloads one ascending page of ten.
        Steps.click(cars.findViewById(R.id.tv_topbar_right));
        Intent login = Steps.started(cars, LoginActivity.class, 171);
        shadowOf(cars).receiveResult(login, Activity.RESULT_OK, null);
        Intent release = Steps.started(cars, ReleaseActivity.class, 172);
        CarSteps.replied(() -> shadowOf(cars).receiveResult(release, Activity.RESULT_OK, null));
        assertEquals(10, rows.getAdapter().getCount());
        assertPrices(rows, true);
    }

    @Test
    public void eachPriceTapTurnsTheOrderAlsoAfterAPullDown() {
        CarInfoListActivity cars = open();
        ListView rows = cars.findViewById(R.id.lv_carinfo);
        CarSteps.replied(() -> Steps.click(cars.findViewById(R.id.ll_price)));
        assertPrices(rows, false);

        // A pull-down reload brings back the ascending first page. The price taps after it keep
        // alternating from that order.
        CarSteps.replied(() -> cars.onHeaderRefresh(cars.findViewById(R.id.swip)));
        assertPrices(rows, true);
        CarSteps.replied(() -> Steps.click(cars.findViewById(R.id.ll_price)));
        assertPrices(rows, false);
        CarSteps.replied(() -> Steps.click(cars.findViewById(R.id.ll_price)));
        assertPrices(rows, true);
    }
}
