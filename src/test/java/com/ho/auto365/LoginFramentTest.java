/*
 * Tests login through LoginFrament, both inside HostActivity's my tab and inside LoginActivity,
 * against StubBackend. Its static helpers are also used by other tests in the package. newUser
 * registers a random phone on the server only, shown finds a visible fragment of a class, idle
 * drains the main looper, and toast drains it before reading the latest toast. The tests log in
 * and check the greeting and the saved token. They log in from the cart with a wrong and then a
 * right password and pass RESULT_OK back to the cart. They also finish a login after its screen is
 * destroyed and walk the local phone and password checks.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.ho.StubBackend;
import com.ho.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: log in from the "my" tab and from LoginActivity; the phone and password checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginFramentTest {

    /** A user registered on the server only; the app stays logged out. */
    static String newUser() {
        // Starts the backend itself, so callers need no setup of their own.
        StubBackend.start();
        // "136" plus eight zero-padded digits gives an 11-digit number; for example 42 becomes
        // 13600000042.
        String phone = String.format("136%08d", new Random().nextInt(100000000));
        // 123456 is the password each test then types; reg creates the account without logging the
        // app in.
        StubBackend.post("reg", "mobile_phone", phone, "psw", "123456", "cx", "1301", "plate_number", "京A12345");
        return phone;
    }

    /** The visible fragment of this class in the activity, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) {
        // Hidden fragments stay in the manager, so isVisible picks the one on screen; null means
        // it is not shown yet, which callers poll for with waitFor.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f) && f.isVisible())
                return cls.cast(f);
        return null;
    }

    /** Runs what is due on the main looper (toasts, and ButterKnife's re-enabling of clicks). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        // Idling first lets a toast posted to the looper be shown before it is read; only the
        // latest toast is returned, so earlier ones are lost.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void typeAndCommit(LoginFrament login, String phone, String pwd) {
        login.etUsearname.setText(phone);
        login.etPwd.setText(pwd);
        login.tvCommit.performClick();
    }

    @Test
    public void logsInFromTheMyTab() {
        String phone = newUser();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.ll_my).performClick();
        StubBackend.waitFor(() -> shown(host, LoginFrament.class) != null);

        typeAndCommit(shown(host, LoginFrament.class), phone, "123456");
        StubBackend.waitFor(() -> shown(host, UserFrament.class) != null);
        TextView name = (TextView) shown(host, UserFrament.class).getView().findViewById(R.id.tv_username);
        assertEquals("您好！" + phone, name.getText().toString());
        assertEquals("登录成功", toast());
        // The token kept in MyApplication must equal the logged-in user's token, so a later start
        // can restore the session.
        assertEquals(MyApplication.getInstance().mUserbean.token, MyApplication.getInstance().getToken());
    }

    @Test
    public void logsInFromLoginActivityAndReturnsToTheCart() {
        String phone = newUser();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.ll_shop).performClick();
        StubBackend.waitFor(() -> shown(host, ShopCarFragment.class) != null);
        shown(host, ShopCarFragment.class).tvLogin.performClick();
        // The intent is kept both to build LoginActivity and to answer the host through
        // receiveResult below.
        Intent sent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), sent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, sent).setup().get();
        typeAndCommit(shown(login, LoginFrament.class), phone, "654321");
        StubBackend.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        typeAndCommit(shown(login, LoginFrament.class), phone, "123456");
        StubBackend.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The result is handed back by hand for the same intent, so the cart fragment reloads as a
        // logged-in user.
        shadowOf(host).receiveResult(sent, Activity.RESULT_OK, null);
        ShopCarFragment cart = shown(host, ShopCarFragment.class);
        // A new user has an empty cart, so the no-data text appears and the login button hides.
        StubBackend.waitFor(() -> cart.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.tvLogin.getVisibility());
    }

    @Test
    public void aLoginAnsweredAfterTheScreenWasLeftIsTaken() {
        String phone = newUser();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        typeAndCommit(shown(controller.get(), LoginFrament.class), phone, "123456");
        // The screen is torn down before the answer arrives; the success toast still appearing
        // shows the response is handled without it.
        controller.pause().stop().destroy();
        StubBackend.waitFor(() -> "登录成功".equals(toast()));
    }

    @Test
    public void checksPhoneAndPasswordBeforeSending() {
        String phone = newUser();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFrament login = shown(activity, LoginFrament.class);
        // Each row holds a phone, a password and the expected toast: ten digits are too short and
        // an 11-digit number starting 128 is refused too; the password rows use a valid phone so
        // only the password is judged.
        String[][] cases = {
                {"", "123456", "请输入手机号码"},
                {"1380000000", "123456", "请正确输入手机号码"},
                {"12800000000", "123456", "请正确输入手机号码"},
                {phone, "", "请输入密码"},
                {phone, "12345", "密码不能低于6位"}};
        for (String[] c : cases) {
            typeAndCommit(login, c[0], c[1]);
            assertEquals(c[2], toast());
        }
        // None of the cases reaches a login.
        assertFalse(MyApplication.getInstance().isLogin);
    }
}
