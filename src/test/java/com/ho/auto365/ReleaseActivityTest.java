/*
 * Robolectric tests for publishing a car listing on ReleaseActivity against StubBackend, each
 * starting with a StubBackend login. The helpers answer the model picker, the one-field editor and
 * the photo picker with made-up results, checking the request code given to Steps.started.
 * newestListingPictures reads back what the server stored through the "release" and "escxxq"
 * posts. The tests cover publishing from MyReleaseActivity and seeing the new row there and in the
 * public list. They also cover the order of missing-field toasts and the six-photo cap, uploads
 * that finish when the screen's handler is slow or after a failed photo, and a double tap on
 * submit.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.CarBean;
import com.ho.Bean.CarInfoBean;
import com.ho.Bean.CarInfoDetailBean;
import com.ho.Bean.CarInfoListBean;
import com.ho.Bean.PicBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.HJsonHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 38, publishing a used car: the form, its checks, up to 6 photos uploaded one by one, then the listing. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseActivityTest {

    private static ReleaseActivity open() {
        // Opens the screen directly with ActivityTag 14, without going through MyReleaseActivity.
        return Robolectric.buildActivity(ReleaseActivity.class, new Intent().putExtra("ActivityTag", 14)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The car model as the picker hands it back. */
    private static void model(ReleaseActivity release) {
        Steps.click(release.findViewById(R.id.rl_car_category));
        CarBean car = new CarBean();
        car.cat_id = "1302";
        car.cat_name = "2018款";
        // Steps.started is given CarCategoryActivity and 18; the intent it returns is answered
        // with model 1302 and the slash-separated title the screen shows.
        shadowOf(release).receiveResult(Steps.started(release, CarCategoryActivity.class, 18), Activity.RESULT_OK,
                new Intent().putExtra("data", car).putExtra("title", "宝马/3系/320Li/2018款"));
    }

    /** A field as EditCarInfoActivity hands it back. */
    private static void field(ReleaseActivity release, int row, int inputType, String content) {
        Steps.click(release.findViewById(row));
        // The screen's request is answered without running the editor: the result just carries the
        // inputType and content, and each caller passes its own inputType for its row.
        shadowOf(release).receiveResult(Steps.started(release, EditCarInfoActivity.class, 19), Activity.RESULT_OK,
                new Intent().putExtra("inputType", inputType).putExtra("content", content));
    }

    /**
     * Every required field except photos and nothing else; the date dialog is confirmed unchanged,
     * so its preset date is used.
     */
    private static void fillAllButPhotos(ReleaseActivity release) {
        model(release);
        Steps.click(release.findViewById(R.id.rl_car_time));
        Steps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        field(release, R.id.rl_car_distance, 2, "30000");
        field(release, R.id.rl_car_contact, 1, "王女士");
        field(release, R.id.rl_car_contact_phone, 0, "13700001111");
        field(release, R.id.rl_car_price, 4, "9.9");
    }

    /** Taps the add cell and answers the photo picker with the picture. */
    private static void addPhoto(ReleaseActivity release, Intent picked) {
        GridView grid = release.findViewById(R.id.my_gv_pic);
        // The add cell is always the grid's last item, after any photos already added.
        Steps.clickRow(grid, grid.getAdapter().getCount() - 1);
        Intent pick = Steps.started(release, DevicePicActivity.class, 7);
        // The picker must be asked for pictures 500 wide before it is answered.
        assertEquals(500, pick.getIntExtra("PicWidth", 0));
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, picked);
    }

    private static void deletePhoto(ReleaseActivity release, int position) {
        GridView grid = release.findViewById(R.id.my_gv_pic);
        // A fresh item view is built for the position and its delete icon clicked, so the listener
        // the adapter binds in getView runs even though the view is not in the grid.
        Steps.click(grid.getAdapter().getView(position, null, grid).findViewById(R.id.img_delete));
    }

    /** The pictures of the user's newest listing, as the server keeps them. */
    private static ArrayList<PicBean> newestListingPictures(Userbean me) {
        // The user's own listings, first page of 10; the first entry is taken as the newest, and
        // its id is then used to fetch the details with the stored pictures.
        CarInfoListBean mine = (CarInfoListBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("release",
                "num", "10", "pageIndex", "1", "uid", me.user_id, "token", me.token)).data, CarInfoListBean.class);
        return ((CarInfoDetailBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("escxxq",
                "esc_id", mine.list.get(0).esc_id)).data, CarInfoDetailBean.class)).details.car_pic;
    }

    @Test
    public void publishFromMyListingsWithTwoPhotos() {
        Userbean me = StubBackend.logIn();
        MyReleaseActivity[] mine = new MyReleaseActivity[1];
        // A one-element array lets the lambda hand the built activity out.
        CarSteps.replied(() -> mine[0] = Robolectric.buildActivity(MyReleaseActivity.class).setup().get());
        Steps.click(mine[0].findViewById(R.id.tv_topbar_right));
        // The top bar's right button starts ReleaseActivity; toRelease is kept so
        // MyReleaseActivity can be answered with it later.
        Intent toRelease = Steps.started(mine[0], ReleaseActivity.class, 14);
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, toRelease).setup().get();

        model(release);
        assertEquals("宝马/3系/320Li/2018款", text(release, R.id.tv_car_category));
        Steps.click(release.findViewById(R.id.rl_car_time));
        DatePicker date = ShadowDialog.getLatestDialog().findViewById(R.id.datePickerStart);
        // DatePicker months count from 0, so (2016, 4, 1) is May 1, shown as "2016年5月1日".
        date.updateDate(2016, 4, 1);
        Steps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("2016年5月1日", text(release, R.id.tv_car_time));

        // Rows are row id, typed text, text expected on screen and the id showing it, all as
        // strings. The distance gains a unit suffix, the space in "李 先生" is dropped, and "12.345"
        // is shown as "12.34".
        String[][] fields = {{"" + R.id.rl_car_distance, "45000", "45000公里", "" + R.id.tv_car_distance},
                {"" + R.id.rl_car_contact, "李 先生", "李先生", "" + R.id.tv_car_contact},
                {"" + R.id.rl_car_contact_phone, "13912345678", "13912345678", "" + R.id.tv_car_phone},
                {"" + R.id.rl_car_price, "12.345", "12.34", "" + R.id.tv_car_price}};
        for (String[] f : fields) {
            Steps.click(release.findViewById(Integer.parseInt(f[0])));
            Intent toEdit = Steps.started(release, EditCarInfoActivity.class, 19);
            // Unlike field(), this runs the real editor on the started intent and forwards its
            // result code and intent unchanged.
            EditCarInfoActivity edit = Robolectric.buildActivity(EditCarInfoActivity.class, toEdit).setup().get();
            ((EditText) edit.findViewById(R.id.et_content)).setText(f[1]);
            Steps.click(edit.findViewById(R.id.tv_commit));
            shadowOf(release).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            assertEquals(f[2], text(release, Integer.parseInt(f[3])));
        }

        Intent first = CarSteps.photo(), second = CarSteps.photo(), third = CarSteps.photo();
        addPhoto(release, first);
        addPhoto(release, second);
        addPhoto(release, third);
        deletePhoto(release, 1);
        // Three photos added and the middle one deleted leave two photos plus the add cell: 3
        // items.
        assertEquals(3, ((GridView) release.findViewById(R.id.my_gv_pic)).getAdapter().getCount());

        Steps.click(release.findViewById(R.id.tv_commit));
        StubBackend.waitFor(release::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(release).getResultCode());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Once the listing is sent, the local files behind the uploaded photos no longer exist.
        assertFalse(new File(Uri.parse(first.getStringExtra("uri")).getPath()).exists());
        assertFalse(new File(Uri.parse(third.getStringExtra("uri")).getPath()).exists());

        ListView rows = mine[0].findViewById(R.id.lv_myrelease);
        // Answering MyReleaseActivity with RESULT_OK makes it reload its list, which now holds the
        // new listing.
        CarSteps.replied(() -> shadowOf(mine[0]).receiveResult(toRelease, Activity.RESULT_OK, null));
        assertEquals(1, rows.getAdapter().getCount());
        CarInfoBean row = (CarInfoBean) rows.getAdapter().getItem(0);
        // The row's name joins the title's parts with spaces instead of slashes.
        assertEquals("宝马 3系 320Li 2018款", row.car_name);
        assertEquals(12.34, row.price, 0);
        // The listing also heads the public list for model 1302, sorted by esc_id in descending
        // order.
        CarInfoListBean cars = (CarInfoListBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("escxyl",
                "num", "10", "pageIndex", "1", "car_category_id", "1302", "orderby", "esc_id", "order", "desc")).data, CarInfoListBean.class);
        assertEquals(row.esc_id, cars.carlist.get(0).esc_id);
        ArrayList<PicBean> pictures = newestListingPictures(me);
        // Only the two photos left in the grid reach the server, each stored under an /upload/
        // path.
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(0).car_category_pic.contains("/upload/"));
        assertTrue(pictures.get(1).car_category_pic.contains("/upload/"));
    }

    @Test
    public void eachMissingFieldIsAskedForInTurnAndSixPhotosAtMost() {
        StubBackend.logIn();
        ReleaseActivity release = open();
        // Seven slots, one for each message read after a submit.
        String[] asked = new String[7];
        int k = 0;
        // Fields are filled one at a time in the screen's own order, with a submit after each to
        // read which field it asks for next.
        Steps.click(release.findViewById(R.id.tv_commit));
        asked[k++] = ShadowToast.getTextOfLatestToast();
        model(release);
        Steps.click(release.findViewById(R.id.tv_commit));
        asked[k++] = ShadowToast.getTextOfLatestToast();
        Steps.click(release.findViewById(R.id.rl_car_time));
        Steps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Steps.click(release.findViewById(R.id.tv_commit));
        asked[k++] = ShadowToast.getTextOfLatestToast();
        field(release, R.id.rl_car_distance, 2, "30000");
        Steps.click(release.findViewById(R.id.tv_commit));
        asked[k++] = ShadowToast.getTextOfLatestToast();
        field(release, R.id.rl_car_contact, 1, "王女士");
        Steps.click(release.findViewById(R.id.tv_commit));
        asked[k++] = ShadowToast.getTextOfLatestToast();
        field(release, R.id.rl_car_contact_phone, 0, "13700001111");
        Steps.click(release.findViewById(R.id.tv_commit));
        asked[k++] = ShadowToast.getTextOfLatestToast();

        GridView grid = release.findViewById(R.id.my_gv_pic);
        for (int i = 0; i < 6; i++)
            addPhoto(release, CarSteps.photo());
        // With six photos the grid holds 6 items, so the add cell is gone and the last cell is a
        // photo.
        assertEquals(6, grid.getAdapter().getCount());
        Steps.clickRow(grid, 5);
        // Tapping the sixth photo starts no picker.
        assertNull(shadowOf(release).getNextStartedActivityForResult());
        Steps.click(release.findViewById(R.id.tv_commit));
        asked[k] = ShadowToast.getTextOfLatestToast();
        // Pictures are asked for before the price, and the price is never filled here, so it is
        // the last message.
        assertEquals("请选择车型,请选择上牌日期,请输入行驶里程,请输入联系人,请输入联系人电话,请选择图片,请输入价格", String.join(",", asked));
        assertFalse(release.isFinishing());

        deletePhoto(release, 0);
        // Deleting one of six photos brings the add cell back: 5 photos plus the add cell is still
        // 6 items, and addPhoto can use the last cell again.
        assertEquals(6, grid.getAdapter().getCount());
        addPhoto(release, CarSteps.photo());
    }

    @Test
    public void theListingCarriesEveryPhotoWhenTheScreenIsSlowAndOnARetry() throws InterruptedException {
        Userbean me = StubBackend.logIn();
        // the screen handles the start of the upload only after the upload thread is done
        ReleaseActivity release = open();
        fillAllButPhotos(release);
        addPhoto(release, CarSteps.photo());
        addPhoto(release, CarSteps.photo());
        // The screen's own Handler is read by reflection so the test can see what the upload has
        // posted to it.
        Handler uploads = ReflectionHelpers.getField(release, "mHandler");
        release.findViewById(R.id.tv_commit).performClick();
        // Sleeps in 10 ms steps, at most 1000 times (about 10 seconds), until the handler holds a
        // message with what 2, without running the main looper meanwhile.
        for (int i = 0; i < 1000 && !uploads.hasMessages(2); i++)
            Thread.sleep(10);
        StubBackend.waitFor(release::isFinishing);
        // Both photos reach the listing even though the screen saw the upload's messages late.
        assertEquals(2, newestListingPictures(me).size());

        // the second photo's file is gone: nothing is sent; without it, the next try sends both photos left
        ReleaseActivity again = open();
        fillAllButPhotos(again);
        addPhoto(again, CarSteps.photo());
        Intent gone = CarSteps.photo();
        // The file behind the second photo is deleted before the picker returns it, so its upload
        // cannot succeed.
        new File(Uri.parse(gone.getStringExtra("uri")).getPath()).delete();
        addPhoto(again, gone);
        Steps.click(again.findViewById(R.id.tv_commit));
        // The failure toast names photo 1, which is the second photo added.
        StubBackend.waitFor(() -> "图片1上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        deletePhoto(again, 1);
        addPhoto(again, CarSteps.photo());
        Steps.click(again.findViewById(R.id.tv_commit));
        StubBackend.waitFor(again::isFinishing);
        ArrayList<PicBean> pictures = newestListingPictures(me);
        assertEquals(2, pictures.size());
        // The two stored pictures differ, so the first photo was not stored twice after the retry.
        assertFalse(pictures.get(0).car_category_pic.equals(pictures.get(1).car_category_pic));
    }

    @Test
    public void aSecondTapOnSubmitSendsNoSecondListing() {
        Userbean me = StubBackend.logIn();
        ReleaseActivity release = open();
        fillAllButPhotos(release);
        addPhoto(release, CarSteps.photo());
        // the second tap comes once the tap's debounce is over, before the upload has reported
        shadowOf(Looper.getMainLooper()).idle();
        release.findViewById(R.id.tv_commit).performClick();
        // Runs just one main-thread task, so the upload's report has not been handled when the
        // second tap lands.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Steps.click(release.findViewById(R.id.tv_commit));
        StubBackend.waitFor(release::isFinishing);
        // After the screen finishes, the test waits one more second so that a late second listing
        // would have time to reach the server.
        long settled = System.currentTimeMillis() + 1000;
        StubBackend.waitFor(() -> System.currentTimeMillis() > settled);
        CarInfoListBean mine = (CarInfoListBean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(StubBackend.post("release",
                "num", "10", "pageIndex", "1", "uid", me.user_id, "token", me.token)).data, CarInfoListBean.class);
        // Exactly one listing exists for this user.
        assertEquals(1, mine.list.size());
    }
}
