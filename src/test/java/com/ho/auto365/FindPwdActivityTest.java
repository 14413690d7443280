/*
 * Tests password recovery in FindPwdActivity against StubBackend with a freshly registered phone.
 * The first test reaches the screen from the login fragment's find-password link. It passes step
 * one with a code fetched by requestCode, sets a new password in step two, then shows the old
 * password is refused and the new one logs in. The second test walks each validation message of
 * both steps in order. It then shows that a code fetched for one number is refused by the server
 * once the number is changed, so the activity stays open.
 */
package com.ho.auto365;

import android.content.Intent;
import android.view.View;

import com.ho.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ho.auto365.LoginFramentTest.idle;
import static com.ho.auto365.LoginFramentTest.newUser;
import static com.ho.auto365.LoginFramentTest.shown;
import static com.ho.auto365.LoginFramentTest.toast;
import static com.ho.auto365.RegiestActivityTest.requestCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 21: recover a password in two steps (phone and SMS code, then the new password twice). */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {

    @Test
    public void recoversThePasswordAndTheNewOneLogsIn() {
        String phone = newUser();
        // Started without extras; tapping the my tab while logged out brings up LoginFrament,
        // which waitFor polls for because it is not shown at once.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.ll_my).performClick();
        StubBackend.waitFor(() -> shown(host, LoginFrament.class) != null);
        shown(host, LoginFrament.class).tvFindpwd.performClick();
        Intent sent = shadowOf(host).getNextStartedActivityForResult().intent;
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class, sent).setup().get();

        find.etPhone.setText(phone);
        find.etCode.setText(requestCode(find.btnGetcode, phone));
        find.tvCommit.performClick();
        // Only a passing first step reveals llSecond and relabels the commit button, so these two
        // asserts prove the first click was accepted.
        assertEquals(View.VISIBLE, find.llSecond.getVisibility());
        assertEquals("完成", find.tvCommit.getText().toString());
        find.etPwd.setText("abcdef");
        find.etPwdAggin.setText("abcdef");
        // Lets queued main-looper work run, so the next click is not swallowed while clicks are
        // still disabled after the previous one.
        idle();
        find.tvCommit.performClick();
        // The request runs behind the loading dialog; once the dialog closes the answer has been
        // handled and the activity must be finishing.
        StubBackend.waitFor(() -> !find.mLoading.isShowing());
        assertEquals(true, find.isFinishing());

        LoginFrament login = shown(host, LoginFrament.class);
        login.etUsearname.setText(phone);
        // 123456 is the password newUser registered, so the error toast shows the server really
        // replaced it.
        login.etPwd.setText("123456");
        login.tvCommit.performClick();
        StubBackend.waitFor(() -> "手机号或密码错误".equals(toast()));
        login.etPwd.setText("abcdef");
        login.tvCommit.performClick();
        StubBackend.waitFor(() -> shown(host, UserFrament.class) != null);
    }

    @Test
    public void checksBothSteps() {
        String phone = newUser();
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        find.btnGetcode.performClick();
        assertEquals("请输入手机号码", toast());
        // Each row holds a field, the text typed into it and the expected toast. The rows build on
        // one another: by the third the phone is valid and the code is still empty, so the check
        // moves on to the code.
        Object[][] first = {
                {find.etPhone, "", "请输入手机号码"},
                {find.etPhone, "1380000000", "请正确输入手机号码"},
                {find.etPhone, phone, "请输入验证码"}};
        Steps.checksInTurn(find.tvCommit, first);
        String code = requestCode(find.btnGetcode, phone);
        find.etPhone.setText(newUser()); // the code came for the number first typed
        find.etCode.setText(code);
        // This passes the local checks with the other number, so step two opens; the mismatch can
        // only surface when the server checks the code at the end.
        find.tvCommit.performClick();
        idle();
        // The repeat field is checked only once etPwd is valid, and the last row keeps etPwd at
        // abcdef, so only the mismatch is left to report.
        Object[][] second = {
                {find.etPwd, "", "密码不能为空"},
                {find.etPwd, "abcde", "密码不能少于6位"},
                {find.etPwd, "abcdef", "再次输入密码不能为空"},
                {find.etPwdAggin, "abcdeg", "两次密码输入不一致"}};
        Steps.checksInTurn(find.tvCommit, second);
        find.etPwdAggin.setText("abcdef");
        find.tvCommit.performClick();
        // Everything is valid locally, so the only refusal left is the server's check of the code
        // against the changed number.
        StubBackend.waitFor(() -> "验证码输入有误".equals(toast()));
        assertFalse(find.isFinishing());
    }
}
