/*
 * Checks the used-car detail screen. One test posts a listing with two picture URLs, finds it at
 * the top of the time-sorted list and opens its detail from the row tap. It then reads the
 * detail's fields, picture pager and dial intent. The other test removes a listing on the server
 * before opening its detail, so tapping call shows a toast instead of dialling.
 */
package com.ho.auto365;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.CarInfoBean;
import com.ho.Bean.CarInfoListBean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.ApiConstants;
import com.ho.com.ho.tool.HJsonHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 37, a used car's detail: its fields, the picture pager and calling the seller. */
@RunWith(RobolectricTestRunner.class)
public class CarinfoDetailActivityTest {

    /**
     * Reads a TextView's text by id; the cast fails if the id names another kind of view.
     */
    private static String text(CarinfoDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void openANewListingFromUsedCarsAndCallTheSeller() {
        String[] seller = CarSteps.seller();
        // The two comma-separated picture URLs are what the detail's pager must show as two pages.
        CarSteps.postListing(seller, "1302", "12.3", ApiConstants.SERVICE_HEAD + "/img/blue.png," + ApiConstants.SERVICE_HEAD + "/img/gray.png");
        CarInfoListActivity cars = Robolectric.buildActivity(CarInfoListActivity.class).setup().get();
        ListView rows = cars.findViewById(R.id.lv_carinfo);
        // Waits for the first toast before sorting, so the initial load has finished.
        StubBackend.waitFor(() -> ShadowToast.shownToastCount() > 0);
        // Sorted by time, the new listing is the first row, which its price confirms before the
        // row is tapped.
        CarSteps.replied(() -> Steps.click(cars.findViewById(R.id.ll_time)));
        assertEquals(12.3, ((CarInfoBean) rows.getAdapter().getItem(0)).price, 0);
        Steps.clickRow(rows, 0);

        // The detail is built from the intent the row tap started, so it gets exactly the extras
        // the list passed.
        CarinfoDetailActivity detail = Robolectric.buildActivity(CarinfoDetailActivity.class,
                shadowOf(cars).getNextStartedActivity()).setup().get();
        // The price shows once the detail data has arrived, and the other fields are read only
        // after that.
        StubBackend.waitFor(() -> text(detail, R.id.tv_price).equals("¥12.3万元"));
        assertEquals("宝马 3系 320Li 2018款", text(detail, R.id.tv_title));
        assertEquals("宝马/3系/320Li/2018款", text(detail, R.id.tv_car_category));
        assertEquals("2016-5-1", text(detail, R.id.tv_car_time));
        assertEquals("45000公里", text(detail, R.id.tv_car_distance));
        assertEquals("李先生", text(detail, R.id.tv_car_contact));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.vp_ad)).getAdapter().getCount());

        // The call button starts ACTION_DIAL with the phone given when posting, as a tel: URI.
        Steps.click(detail.findViewById(R.id.ll_call));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());
    }

    @Test
    public void aListingGoneFromTheServerHasNoNumberToCall() {
        String[] seller = CarSteps.seller();
        CarSteps.postListing(seller, "1304", "5", "");
        // Takes the first of the seller's own releases and then removes it through releasedata.
        // The bean therefore names a listing the server no longer has.
        CarInfoBean bean = ((CarInfoListBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("release",
                "num", "10", "pageIndex", "1", "uid", seller[0], "token", seller[1])).data, CarInfoListBean.class)).list.get(0);
        StubBackend.post("releasedata", "esc_id", bean.esc_id, "uid", seller[0], "token", seller[1]);

        // The bean is handed in directly. The test waits for the loading dialog to close before
        // tapping call.
        CarinfoDetailActivity detail = Robolectric.buildActivity(CarinfoDetailActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        StubBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Steps.click(detail.findViewById(R.id.ll_call));
        // No dial intent is started; the empty phone number only produces the toast.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("咨询电话为空", ShadowToast.getTextOfLatestToast());
    }
}
