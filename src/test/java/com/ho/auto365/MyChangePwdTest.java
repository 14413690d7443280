/*
 * Tests the change-password screen, once opened from the member menu and once on its own. The
 * first test changes the password, then uses the login endpoint to check that the old password
 * fails and the new one works. The second walks the field checks in order, then sends a wrong old
 * password, and expects the server's refusal with the password left unchanged.
 */
package com.ho.auto365;

import android.content.Intent;

import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.HJsonHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ho.auto365.LoginFramentTest.toast;
import static com.ho.auto365.UserFramentTest.menu;
import static com.ho.auto365.UserFramentTest.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Job 27: change the password from the member centre; then the old one fails and the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class MyChangePwdTest {

    /**
     * Logs in straight against the backend and returns resultCode, where 200 means accepted. This
     * tells which password is current without going through the UI.
     */
    private static int login(Userbean user, String pwd) {
        return HJsonHelp.getResult(StubBackend.post("login", "mobile_phone", user.mobile_phone, "psw", pwd)).resultCode;
    }

    @Test
    public void changesThePassword() {
        Userbean user = StubBackend.logIn();
        Intent sent = menu(myTab(), 6);
        assertEquals(MyChangePwd.class.getName(), sent.getComponent().getClassName());
        MyChangePwd change = Robolectric.buildActivity(MyChangePwd.class, sent).setup().get();
        change.etPwd.setText("123456");
        // The new password has a space in it and the repeat has none. Success, and then a login
        // with 654321, show the space is removed before the comparison and before sending.
        change.etNewpad.setText("654 321");
        change.etNewpadAggin.setText("654321");
        change.tvCommit.performClick();
        // The request runs off the main thread, so the test polls for the success toast.
        StubBackend.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));

        assertNotEquals(200, login(user, "123456"));
        assertEquals(200, login(user, "654321"));
    }

    @Test
    public void checksTheFieldsAndShowsTheServerRefusal() {
        Userbean user = StubBackend.logIn();
        MyChangePwd change = Robolectric.buildActivity(MyChangePwd.class).setup().get();
        // Each row gives a field, the text to put in it, and the toast expected after commit.
        // Earlier fields keep their values, so each row reaches the next check: empty old
        // password, a five-character old password, missing new password, missing repeat, then a
        // mismatch.
        Object[][] steps = {
                {change.etPwd, "", "请输入旧密码"},
                {change.etPwd, "12345", "密码不能少于6位"},
                {change.etPwd, "654321", "请输入新密码"},
                {change.etNewpad, "abcdef", "请再次输入新密码"},
                {change.etNewpadAggin, "abcdeg", "两次密码输入不一致"}};
        Steps.checksInTurn(change.tvCommit, steps);
        change.etNewpadAggin.setText("abcdef");
        change.tvCommit.performClick();
        // With abcdef in both new fields the request reaches the server. The server refuses it
        // because 654321 is not the current password, and the login with 123456 still succeeding
        // shows nothing changed.
        StubBackend.waitFor(() -> "原密码错误".equals(toast()));
        assertEquals(200, login(user, "123456"));
    }
}
