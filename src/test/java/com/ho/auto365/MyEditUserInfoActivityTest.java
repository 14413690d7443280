/*
 * Runs the profile editor from start to end. Each row starts a child screen for a result, and the
 * test plays that screen's answer back with receiveResult. Text rows go through editText, sex
 * through the choice list, and the car model through phone verification and then the category
 * picker. The photo goes through the device picture grid and a crop intent whose output file the
 * test writes itself. After saving, the test reads the profile back from the backend and checks
 * the member centre header once the host resumes. A second test runs the photo search against a
 * media provider that returns no cursor.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ho.Bean.Userbean;
import com.ho.Bean.DeviceFile;
import com.ho.StubBackend;
import com.ho.com.ho.tool.DeviceImageHelp;
import com.ho.com.ho.tool.DevicePicFindListener;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.config.MyApplication;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static com.ho.auto365.LoginFramentTest.idle;
import static com.ho.auto365.LoginFramentTest.shown;
import static com.ho.auto365.RegiestActivityTest.edited;
import static com.ho.auto365.RegiestActivityTest.pickedCar;
import static com.ho.auto365.UserFramentTest.header;
import static com.ho.auto365.UserFramentTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25 (with 35): edit name, address, plate, sex, car model and photo; the member centre shows the changes. */
@RunWith(RobolectricTestRunner.class)
public class MyEditUserInfoActivityTest {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder sdcard = new TemporaryFolder();

    /**
     * Holds the static cache path as it was when the test object was built. restoreCache puts it
     * back, so the temporary path set in the first test does not carry into later tests.
     */
    private final String deviceImageCache = MyApplication.DeviceImageCache;

    @After
    public void restoreCache() {
        MyApplication.DeviceImageCache = deviceImageCache;
    }

    /**
     * Writes a blank PNG of size by size pixels. try-with-resources closes the stream, so the file
     * is complete when the method returns.
     */
    private static void writePng(String path, int size) throws IOException {
        try (FileOutputStream file = new FileOutputStream(path)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    /** A photo in the device's MediaStore, as the camera app would leave it; returns its content uri. */
    private static Uri galleryPhoto() throws IOException {
        // Inserting the row gives it a DATA path. The test creates the parent folders and writes a
        // 640-pixel PNG there, so the picture grid and the crop find a real file.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_0001.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor c = resolver.query(photo, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            new File(c.getString(0)).getParentFile().mkdirs();
            writePng(c.getString(0), 640);
        }
        return photo;
    }

    /** Taps a text row and answers it with what the user typed into its one-field editor. */
    private static void editText(MyEditUserInfoActivity edit, View row, String text) {
        // The shadow records the editor's start instead of launching it. receiveResult plays back
        // RESULT_OK with the intent that edited builds, and idle lets the screen handle it.
        row.performClick();
        Intent editor = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(editor, Activity.RESULT_OK, edited(editor, text));
        idle();
    }

    @Test
    public void editsTheProfileAndTheMemberCentreShowsIt() throws IOException {
        // The app keeps its crop files under /sdcard; here that is a temporary folder.
        MyApplication.DeviceImageCache = "file://" + sdcard.newFolder("365Shop", "Cache").getPath() + "/365";
        Uri photo = galleryPhoto();
        Userbean user = StubBackend.logIn();
        // Keeps the host's controller so it can be paused while the editor is open and resumed
        // afterwards. After the resume the header shows the new name.
        ActivityController<HostActivity> hostController = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity host = hostController.get();
        host.findViewById(R.id.ll_my).performClick();
        // Clicking ll_my shows the UserFrament tab; menu then clicks row 5 of its list.
        StubBackend.waitFor(() -> shown(host, UserFrament.class) != null);
        idle();
        Intent sent = menu(host, 5);
        hostController.pause();
        MyEditUserInfoActivity edit = Robolectric.buildActivity(MyEditUserInfoActivity.class, sent).setup().get();
        // The editor first loads the stored profile. Waiting until the old name appears shows that
        // load has finished before any row is edited.
        StubBackend.waitFor(() -> edit.tvName.getText().toString().equals(user.user_name));

        editText(edit, edit.rlUserName, "张三");
        editText(edit, edit.rlUserLoaction, "北京市海淀区");
        editText(edit, edit.rlCarNum, "京C 11111");
        // The plate is typed with a space and shown without one, and it is saved in the same form.
        assertEquals("京C11111", edit.tvCarNum.getText().toString());

        edit.rlUserSex.performClick();
        Intent sexList = shadowOf(edit).getNextStartedActivityForResult().intent;
        ChoicListActivity choice = Robolectric.buildActivity(ChoicListActivity.class, sexList).setup().get();
        ListView lv = choice.lvPay;
        // Chooses row 1 of the sex list, which the saved sex value of 1 confirms later.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Steps.tapCorner(lv, lv.getChildAt(lv.getChildCount() - 1)); // the footer, beside 确定: no row to choose
        choice.findViewById(R.id.tv_commit).performClick();
        // The choice screen's result intent goes straight back to the editor, the way the system
        // would deliver it.
        shadowOf(edit).receiveResult(sexList, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        idle();

        // The car row first has the phone verified (job 26), then opens the car-model picker.
        edit.rlUserCarinfo.performClick();
        // The car row starts MyVerifyPhone first. An OK with no data is enough for the editor to
        // go on to CarCategoryActivity.
        Intent verify = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MyVerifyPhone.class.getName(), verify.getComponent().getClassName());
        shadowOf(edit).receiveResult(verify, Activity.RESULT_OK, null);
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(CarCategoryActivity.class.getName(), picker.getComponent().getClassName());
        // pickedCar builds the picker's answer. Its id 1303 is what the saved profile must hold.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, pickedCar("1303", "宝马/3系/325Li/2017款"));
        idle();

        edit.rlUserIcon.performClick();
        Intent pics = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The editor asks the picture screen for a 100-pixel width, and the crop intent carries
        // that on as outputX.
        assertEquals(100, pics.getIntExtra("PicWidth", 0));
        DevicePicActivity pic = Robolectric.buildActivity(DevicePicActivity.class, pics).setup().get();
        // The grid fills from the media store asynchronously. One entry means the inserted photo
        // was found.
        StubBackend.waitFor(() -> pic.gvPicList.getAdapter().getCount() == 1);
        pic.gvPicList.performItemClick(null, 0, 0);
        Intent crop = shadowOf(pic).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop works on the content uri of the inserted photo.
        assertEquals(photo, crop.getData());
        assertEquals(100, crop.getIntExtra("outputX", 0));
        // No crop app runs, so the test writes the 100-pixel result to the file named by
        // EXTRA_OUTPUT, then plays back OK.
        writePng(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), 100);
        shadowOf(pic).receiveResult(crop, Activity.RESULT_OK, null);
        // Once the crop answers, the picture screen finishes and leaves a result intent, which is
        // handed on to the editor.
        assertTrue(pic.isFinishing());
        shadowOf(edit).receiveResult(pics, Activity.RESULT_OK, shadowOf(pic).getResultIntent());
        idle();

        edit.tvCommit.performClick();
        // Saving runs off the main thread. The editor finishes with RESULT_OK when the save is
        // done.
        StubBackend.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject saved = JsonParser.parseString(HJsonHelp.getResult(
                StubBackend.post("userdata", "uid", user.user_id, "token", user.token)).data).getAsJsonObject();
        assertEquals("张三", saved.get("user_name").getAsString());
        assertEquals("北京市海淀区", saved.get("address").getAsString());
        assertEquals("京C11111", saved.get("plate_number").getAsString());
        assertEquals(1, saved.get("sex").getAsInt());
        assertEquals("1303", saved.get("car_category_id").getAsString());
        // The stored picture path points into the backend's upload folder, which shows the cropped
        // file was uploaded.
        assertTrue(saved.get("user_pic").getAsString().contains("/365/upload/"));

        hostController.resume();
        // Once resumed, the header greets the new name. The app-wide user object carries the
        // uploaded picture path as well.
        StubBackend.waitFor(() -> header(host, R.id.tv_username).equals("您好！张三"));
        assertTrue(MyApplication.getInstance().mUserbean.user_pic.contains("/365/upload/"));
    }

    /** A media store that gives no cursor, as without the storage permission. */
    public static class NoMedia extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPhotoSearchWithNoMediaStoreEndsAndCanRunAgain() {
        // Registers NoMedia under the MediaStore authority, so the image search gets a null
        // cursor.
        Robolectric.setupContentProvider(NoMedia.class, MediaStore.AUTHORITY);
        // A one-element array lets the anonymous listener count calls. Reaching 1 and then 2 shows
        // that findPicFinish is still called when there is no cursor, and that the search can be
        // started again.
        int[] finished = new int[1];
        DeviceImageHelp help = DeviceImageHelp.init(RuntimeEnvironment.getApplication(), new DevicePicFindListener() {
            public void findPicBegin() { }
            public void findPicItem(DeviceFile item) { }
            public void findPic(ArrayList<DeviceFile> list) { }
            public void findPicFinish(ArrayList<DeviceFile> list) { finished[0]++; }
        });
        help.getDevicepic();
        StubBackend.waitFor(() -> finished[0] == 1);
        help.getDevicepic();
        StubBackend.waitFor(() -> finished[0] == 2);
    }
}
