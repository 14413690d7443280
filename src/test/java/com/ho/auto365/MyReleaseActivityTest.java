/*
 * Runs the seller's own-listings screen end to end against the stub backend. Eleven listings are
 * posted for a freshly logged-in user, and the screen is opened with ActivityTag 2. It loads ten
 * rows, and a footer refresh loads the eleventh. Then a row tap, both buttons of the delete dialog
 * and publishing another listing are each checked against the list. The steps depend on one
 * another, because each assertion counts rows left by the step before it. The id helper compares
 * listings by esc_id.
 */
package com.ho.auto365;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.CarInfoBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 39, my listings: paged, a row opens its detail, delete after the dialog, publish another. */
@RunWith(RobolectricTestRunner.class)
public class MyReleaseActivityTest {

    /**
     * Adapter items are CarInfoBean, so a row's listing id is read straight from the item at
     * position i.
     */
    private static String id(ListView rows, int i) {
        return ((CarInfoBean) rows.getAdapter().getItem(i)).esc_id;
    }

    @Test
    public void pageOpenDeleteAndPublishAnother() {
        Userbean me = StubBackend.logIn();
        String[] seller = {me.user_id, me.token};
        // Prices run from 8 to 18. The newest listing, priced 18, is expected on top, and the
        // price-8 one is left for the second page of ten.
        for (int i = 0; i < 11; i++)
            CarSteps.postListing(seller, "1306", "" + (8 + i), "");
        MyReleaseActivity[] opened = new MyReleaseActivity[1];
        // A lambda cannot assign a local variable, so the one-element array carries the built
        // activity out of CarSteps.replied.
        CarSteps.replied(() -> opened[0] = Robolectric.buildActivity(MyReleaseActivity.class,
                new Intent().putExtra("ActivityTag", 2)).setup().get());
        MyReleaseActivity mine = opened[0];
        ListView rows = mine.findViewById(R.id.lv_myrelease);
        assertEquals(10, rows.getAdapter().getCount());
        // The trailing 0 is the tolerance for comparing the price as a double.
        assertEquals(18, ((CarInfoBean) rows.getAdapter().getItem(0)).price, 0);
        CarSteps.replied(() -> mine.onFooterRefresh(mine.findViewById(R.id.my_pull)));
        assertEquals(11, rows.getAdapter().getCount());

        Steps.clickRow(rows, 2);
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(CarinfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id(rows, 2), ((CarInfoBean) detail.getSerializableExtra("bean")).esc_id);

        // the dialog's "暂不删除" keeps the listing, "确认删除" removes it
        String first = id(rows, 0);
        // A fresh row view for position 0 is built with a null convertView, and its delete icon is
        // tapped.
        Steps.click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.img_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认删除改发布信息？", ((TextView) ask.findViewById(R.id.tv_dialog_content)).getText().toString());
        Steps.click(ask.findViewById(R.id.tv_left));
        assertFalse(ask.isShowing());
        assertEquals(11, rows.getAdapter().getCount());
        Steps.click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.img_delete));
        Steps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        // Deleting completes asynchronously, so the test waits until there are ten rows and the
        // top id is no longer the deleted one.
        StubBackend.waitFor(() -> rows.getAdapter().getCount() == 10 && !id(rows, 0).equals(first));

        Steps.click(mine.findViewById(R.id.tv_topbar_right));
        Intent release = Steps.started(mine, ReleaseActivity.class, 14);
        // The new listing, priced 30, is posted on the server directly. Returning RESULT_OK must
        // then make the screen reload so that it shows on top.
        CarSteps.postListing(seller, "1306", "30", "");
        CarSteps.replied(() -> shadowOf(mine).receiveResult(release, Activity.RESULT_OK, null));
        assertEquals(30, ((CarInfoBean) rows.getAdapter().getItem(0)).price, 0);
    }
}
