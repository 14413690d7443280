/*
 * Covers MyVerifyPhone, the SMS check placed in front of the car-model picker. The first test
 * follows the profile editor's car-info row into verification and fills in a code obtained through
 * requestCode. It hands the verify screen's result back so that the editor opens
 * CarCategoryActivity with request code 4. The second test walks the validation messages in order:
 * no code requested, an empty phone, a ten-digit phone, a missing code, and finally a wrong code
 * that keeps the screen open.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;

import com.ho.Bean.Userbean;
import com.ho.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.ho.auto365.LoginFramentTest.toast;
import static com.ho.auto365.RegiestActivityTest.requestCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 26: the car-model row of the profile has the phone verified by SMS code, then opens the car-model picker. */
@RunWith(RobolectricTestRunner.class)
public class MyVerifyPhoneTest {

    @Test
    public void verifiesThePhoneThenOpensTheCarPicker() {
        Userbean user = StubBackend.logIn();
        MyEditUserInfoActivity edit = Robolectric.buildActivity(MyEditUserInfoActivity.class).setup().get();
        edit.rlUserCarinfo.performClick();
        Intent sent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MyVerifyPhone.class.getName(), sent.getComponent().getClassName());

        MyVerifyPhone verify = Robolectric.buildActivity(MyVerifyPhone.class, sent).setup().get();
        // The phone field is expected to be prefilled with the logged-in user's number.
        assertEquals(user.mobile_phone, verify.etPhone.getText().toString());
        verify.etCode.setText(requestCode(verify.btnGetcode, user.mobile_phone));
        verify.tvNext.performClick();
        StubBackend.waitFor(verify::isFinishing);
        assertEquals("验证成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // The editor receives the verify screen's result by hand, including its result intent.
        // Receiving it is what makes the editor start the picker.
        shadowOf(edit).receiveResult(sent, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CarCategoryActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(4, picker.requestCode);
    }

    @Test
    public void checksThePhoneAndMatchesTheCode() {
        Userbean user = StubBackend.logIn();
        MyVerifyPhone verify = Robolectric.buildActivity(MyVerifyPhone.class).setup().get();
        verify.tvNext.performClick();
        // Before any code has been requested, the next button only asks for one. A code is then
        // requested so that the checks below get past this step.
        assertEquals("请获取验证码", toast());
        requestCode(verify.btnGetcode, user.mobile_phone);
        // Each row gives a field, the value put into it and the message expected. "1380000000" is
        // one digit short of an eleven-digit mobile number.
        Object[][] steps = {
                {verify.etPhone, "", "请输入手机号码"},
                {verify.etPhone, "1380000000", "请正确输入手机号码"},
                {verify.etPhone, user.mobile_phone, "请填写验证码"}};
        Steps.checksInTurn(verify.tvNext, steps);
        // "000000" is not the code the server sent, so the server reports a mismatch and the
        // screen must stay open.
        verify.etCode.setText("000000");
        verify.tvNext.performClick();
        StubBackend.waitFor(() -> "验证码不匹配,请重新输入".equals(toast()));
        assertFalse(verify.isFinishing());
    }
}
