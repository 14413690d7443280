/*
 * Logs in, opens settings from the member tab's top-right icon, logs out there, and checks the
 * result from three sides. The settings screen must finish with RESULT_OK. The application's
 * token, uid and login flag must be cleared. The tab, once the result is handed back to it, must
 * show the login fragment instead of the user fragment. Finally the old token is posted to
 * member_center to show that the server now answers 401.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;

import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ho.auto365.LoginFramentTest.idle;
import static com.ho.auto365.LoginFramentTest.shown;
import static com.ho.auto365.UserFramentTest.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 33: log out from settings; the "my" tab shows the login again and the saved token is gone. */
@RunWith(RobolectricTestRunner.class)
public class MySettingActivityLogOutTest {

    @Test
    public void logsOut() {
        Userbean user = StubBackend.logIn();
        HostActivity host = myTab();
        shown(host, UserFrament.class).imgTopbarRight.performClick();
        idle();
        Intent sent = shadowOf(host).getNextStartedActivityForResult().intent;
        // Settings is built from the exact intent the host started, so the later receiveResult
        // matches the host's own request.
        MySettingActivity setting = Robolectric.buildActivity(MySettingActivity.class, sent).setup().get();
        setting.tvLoginout.performClick();
        // Logging out is asynchronous, so the checks wait until settings has finished itself.
        StubBackend.waitFor(setting::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertEquals("", MyApplication.getInstance().getToken());
        assertEquals("", MyApplication.getInstance().getUid());
        assertFalse(MyApplication.getInstance().isLogin);

        // Robolectric does not route results between separately built activities, so the host gets
        // settings' result by hand.
        shadowOf(host).receiveResult(sent, Activity.RESULT_OK, null);
        StubBackend.waitFor(() -> shown(host, LoginFrament.class) != null);
        assertNull(shown(host, UserFrament.class));
        assertEquals(401, HJsonHelp.getResult(StubBackend.post("member_center", "uid", user.user_id, "token", user.token)).resultCode);
    }
}
