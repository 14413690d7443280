/*
 * Checks the settings screen, opened the way the member centre opens it (getmainIntent with
 * request 10) after a stub login. The first test covers the version label, the hotline loaded from
 * the server, the dial and about intents, and an update check that finds nothing newer. The second
 * test drives the lifecycle by hand so the phone row is tapped before the hotline arrives. It then
 * makes the stub server report a newer version and follows the download dialog to its ACTION_VIEW
 * intent.
 */
package com.ho.auto365;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ho.StubBackend;
import com.ho.com.ho.tool.ApiConstants;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 32: settings (hotline, about, update check, version name), opened as the member centre opens it. */
@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {

    /**
     * Returns the unstarted controller rather than the activity, so the second test can stop after
     * create.
     */
    private static ActivityController<MySettingActivity> open() {
        StubBackend.logIn();
        return Robolectric.buildActivity(MySettingActivity.class,
                gotoIntent.getmainIntent(MyApplication.getInstance(), MySettingActivity.class, 10));
    }

    @Test
    public void hotlineAboutVersionAndNoUpdate() {
        MySettingActivity activity = open().setup().get();
        assertEquals("V1.0", activity.tvVersion.getText().toString());
        // The hotline number comes from the server after the screen is set up, so the test waits
        // for it before tapping.
        StubBackend.waitFor(() -> activity.tvPhone.getText().toString().equals("400-800-3650"));

        Steps.click(activity.rlPhone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-3650", dial.getDataString());

        Steps.click(activity.rlAbout);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("title"));
        assertEquals("5", about.getStringExtra("webContent"));
        // getBooleanExtra defaults to true here, so a false result proves that the extra was
        // really sent as false.
        assertFalse(about.getBooleanExtra("isUrl", true));

        Steps.click(activity.rlVersion);
        StubBackend.waitFor(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // No latest dialog means the update check raised no download prompt.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerVersionOffersTheDownloadAndNoHotlineYetSaysSo() {
        ActivityController<MySettingActivity> controller = open();
        MySettingActivity activity = controller.create().get();
        activity.rlPhone.performClick(); // before the hotline has come
        // The rest of the lifecycle runs only after the early tap, so the hotline cannot yet be
        // known when the row is pressed.
        controller.start().resume().visible();
        StubBackend.waitFor(() -> "无服务电话，请稍后尝试".equals(ShadowToast.getTextOfLatestToast()));
        // With no number the tap must start nothing, so no dial intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        String apk = ApiConstants.SERVICE_HEAD + "/upload/app-1.1.apk";
        // StubBackend.server is static and outlives this test, so the finally below restores
        // version 1 and "1.0" even if the wait fails.
        StubBackend.server.setVersion(2, "1.1", apk);
        try {
            Steps.click(activity.rlVersion);
            // The wait ends once the dialog exists, so the app has already read version 1.1 before
            // the restore runs.
            StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            StubBackend.server.setVersion(1, "1.0", "");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("检测到新的版本1.1", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        Steps.click(dialog.findViewById(R.id.tv_right));
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(apk, download.getDataString());
    }
}
