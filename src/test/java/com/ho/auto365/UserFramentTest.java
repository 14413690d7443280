/*
 * Checks the member centre tab of HostActivity for a user logged in on StubBackend. myTab opens
 * the tab and waits until UserFrament is shown. header reads a text view from that fragment's
 * view, and menu taps a row of the fragment's list and returns the intent the host started. One
 * test covers the header, every menu row and the settings button; the other signs in twice and
 * checks the points.
 */
package com.ho.auto365;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.Userbean;
import com.ho.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ho.auto365.LoginFramentTest.idle;
import static com.ho.auto365.LoginFramentTest.shown;
import static com.ho.auto365.LoginFramentTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 23 and 24: the member centre, its eight menu entries and settings, and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class UserFramentTest {

    /** A logged-in user's host activity, on the "my" tab. */
    static HostActivity myTab() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.ll_my).performClick();
        // Polls rather than asserting at once, because the fragment is shown only after the tab
        // tap has been handled.
        StubBackend.waitFor(() -> shown(host, UserFrament.class) != null);
        idle();
        return host;
    }

    static String header(HostActivity host, int id) {
        return ((TextView) shown(host, UserFrament.class).getView().findViewById(id)).getText().toString();
    }

    /** Taps the menu row (1-8; row 0 is the header) and returns the intent it started. */
    static Intent menu(HostActivity host, int position) {
        ListView lv = shown(host, UserFrament.class).lvMeb;
        // getChildAt counts the rows currently on screen, so it gives the row at this position
        // only while the list is scrolled to the top. The click goes through the list's item
        // listener, as a user's tap would.
        lv.performItemClick(lv.getChildAt(position), position, 0);
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showsTheUserAndOpensEachMenuScreen() {
        Userbean user = StubBackend.logIn();
        HostActivity host = myTab();
        assertEquals("您好！" + user.user_name, header(host, R.id.tv_username));
        assertEquals("我的积分:" + user.pay_points, header(host, R.id.tv_user_code));

        Class<?>[] screens = {CodeShopActivity.class, MyReleaseActivity.class, MyBonusActivity.class, MyCollectActivity.class,
                MyEditUserInfoActivity.class, MyChangePwd.class, MyInfolistActivity.class, MyFeedBackActivity.class};
        String[] names = host.getResources().getStringArray(R.array.meb);
        ListView lv = shown(host, UserFrament.class).lvMeb;
        // The string array has no entry for the header row, so row i shows names[i - 1]; screens
        // is kept in the same order.
        for (int i = 1; i <= 8; i++) {
            assertEquals(names[i - 1], lv.getAdapter().getItem(i));
            Intent sent = menu(host, i);
            assertEquals(screens[i - 1].getName(), sent.getComponent().getClassName());
            // Each screen is also built from the intent it was sent, to check that it opens with
            // those extras and does not finish at once.
            Activity screen = Robolectric.buildActivity(screens[i - 1].asSubclass(Activity.class), sent).setup().get();
            assertFalse(screen.isFinishing());
        }
        // The top bar's right image opens the settings screen.
        shown(host, UserFrament.class).imgTopbarRight.performClick();
        idle();
        assertEquals(MySettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signsInOnceADay() {
        Userbean user = StubBackend.logIn();
        HostActivity host = myTab();
        TextView sign = (TextView) shown(host, UserFrament.class).getView().findViewById(R.id.tv_sign);
        sign.performClick();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("签到成功+5积分", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // The expected points are the bean's pay_points plus the 5 for signing in, e.g. "20" gives
        // 25. pay_points must be numeric, or parseInt throws.
        int points = Integer.parseInt(user.pay_points) + 5;
        StubBackend.waitFor(() -> header(host, R.id.tv_user_code).equals("我的积分:" + points));

        dialog.findViewById(R.id.tv_right).performClick();
        assertFalse(dialog.isShowing());
        // A second sign-in is refused with a toast, and the header keeps the points from the first
        // one.
        sign.performClick();
        StubBackend.waitFor(() -> "今天已经签到过了".equals(toast()));
        assertEquals("我的积分:" + points, header(host, R.id.tv_user_code));
    }
}
