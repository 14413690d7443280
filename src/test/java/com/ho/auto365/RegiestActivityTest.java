/*
 * Robolectric tests drive the registration screen against StubBackend, which each test starts
 * first. The first test reaches RegiestActivity from the host's "my" tab through the login
 * fragment and fills the form. The static helpers answer the car picker, run the one-field editor
 * and fetch the SMS code. It then hands the result back to the host and checks the greeting and
 * the model id stored on the application's user bean. The second test walks the submit button's
 * messages field by field. It then submits with a phone number other than the one the code was
 * sent to, and checks that nothing was registered.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ho.Bean.CarBean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import static com.ho.auto365.LoginFramentTest.idle;
import static com.ho.auto365.LoginFramentTest.shown;
import static com.ho.auto365.LoginFramentTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: register with the SMS code, a car model and a plate; the new user is logged in on the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class RegiestActivityTest {

    /** What the car-model picker hands back: the chosen model and its "brand/series/model" title. */
    static Intent pickedCar(String id, String title) {
        // The result carries the chosen CarBean under "data" and the text the screen puts in
        // tvCarTitle under "title"; islast is set to 1 on the bean along with the id.
        CarBean car = new CarBean();
        car.cat_id = id;
        car.islast = 1;
        return new Intent().putExtra("data", car).putExtra("title", title);
    }

    /** Types the text into the one-field editor the caller started and returns what it sends back. */
    static Intent edited(Intent sent, String text) {
        idle();
        // The editor is built from the very intent the caller started, so it sees whatever extras
        // the caller put on it.
        EditCarInfoActivity edit = Robolectric.buildActivity(EditCarInfoActivity.class, sent).setup().get();
        edit.etContent.setText(text);
        edit.tvCommie.performClick();
        // If the editor did not end with RESULT_OK, the test stops here rather than passing an
        // unfinished result back to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        return shadowOf(edit).getResultIntent();
    }

    /** Asks for the code and waits until the countdown runs; returns the code the SMS brought. */
    static String requestCode(TextView button, String phone) {
        button.performClick();
        // The label switching to the resend countdown is taken as the sign that the code request
        // has been answered, so the stub server has a code recorded for this phone by now.
        StubBackend.waitFor(() -> button.getText().toString().startsWith("重发短信("));
        // The button stays disabled while the countdown runs, so a second request cannot be sent
        // meanwhile.
        assertFalse(button.isEnabled());
        return StubBackend.server.codeSentTo(phone);
    }

    @Test
    public void registersAndLandsOnTheMyTab() {
        StubBackend.start();
        // A random eight-digit tail after 135 gives an 11-digit number that is unlikely to be
        // registered already; for example, nextInt returning 42 gives "13500000042".
        String phone = String.format("135%08d", new Random().nextInt(100000000));
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.ll_my).performClick();
        // With no user logged in, the "my" tab shows LoginFrament; the test polls because it
        // appears only after the tab's work has run.
        StubBackend.waitFor(() -> shown(host, LoginFrament.class) != null);
        shown(host, LoginFrament.class).tvRegiest.performClick();
        // The register link starts RegiestActivity for a result; that intent is kept because the
        // host is answered with it once registration is done.
        Intent sent = shadowOf(host).getNextStartedActivityForResult().intent;
        RegiestActivity reg = Robolectric.buildActivity(RegiestActivity.class, sent).setup().get();

        reg.etPhone.setText(phone);
        String code = requestCode(reg.btnGetcode, phone);
        // The form is filled only after the countdown has visibly ticked down to 28, so the
        // countdown is still running while the fields are typed.
        StubBackend.waitFor(() -> reg.btnGetcode.getText().toString().equals("重发短信(28)"));
        reg.etCode.setText(code);
        reg.etPwd.setText("123456");
        reg.etPwdAggin.setText("123456");
        reg.rlCarinfo.performClick();
        Intent picker = shadowOf(reg).getNextStartedActivityForResult().intent;
        assertEquals(CarCategoryActivity.class.getName(), picker.getComponent().getClassName());
        // Model id 1302 is what the last assertion expects to find on the logged-in user after
        // registration.
        shadowOf(reg).receiveResult(picker, Activity.RESULT_OK, pickedCar("1302", "宝马/3系/320Li/2018款"));
        assertEquals("宝马/3系/320Li/2018款", reg.tvCarTitle.getText().toString());
        idle();
        reg.rlCarNum.performClick();
        Intent plate = shadowOf(reg).getNextStartedActivityForResult().intent;
        shadowOf(reg).receiveResult(plate, Activity.RESULT_OK, edited(plate, "京B 54321"));
        // The plate was typed as "京B 54321" and is shown without the space.
        assertEquals("京B54321", reg.tvCarNum.getText().toString());
        reg.ckClause.setChecked(true);
        idle();
        reg.tvCommit.performClick();
        // The screen finishing with RESULT_OK is the sign that the server accepted the
        // registration.
        StubBackend.waitFor(reg::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());

        // The result of the separately built RegiestActivity is handed to the host by hand,
        // because Robolectric does not pass it back to the starter on its own.
        shadowOf(host).receiveResult(sent, Activity.RESULT_OK, null);
        StubBackend.waitFor(() -> shown(host, UserFrament.class) != null);
        TextView name = (TextView) shown(host, UserFrament.class).getView().findViewById(R.id.tv_username);
        // The greeting is a fixed prefix followed by the phone number just registered.
        assertEquals("您好！" + phone, name.getText().toString());
        assertEquals("1302", MyApplication.getInstance().mUserbean.car_category_id);
    }

    @Test
    public void checksEachFieldInTurnAndMatchesTheCode() {
        StubBackend.start();
        String phone = String.format("135%08d", new Random().nextInt(100000000));
        // Built with no intent, straight onto the registration screen.
        RegiestActivity reg = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        // The get-code button checks the phone itself: first an empty field, then a seven-digit
        // number, each with its own toast.
        reg.btnGetcode.performClick();
        assertEquals("请填写手机号码", toast());
        reg.etPhone.setText("1350000");
        reg.btnGetcode.performClick();
        assertEquals("请正确输入手机号码", toast());

        // Each row gives a field, the text put into it and the message expected on the next
        // submit. "23500000000" has 11 digits but is still rejected, so the phone check is more
        // than a length test.
        Object[][] steps = {
                {reg.etPhone, "", "请输入手机号码"},
                {reg.etPhone, "23500000000", "请正确输入手机号码"},
                {reg.etPhone, phone, "请输入验证码"}};
        Steps.checksInTurn(reg.tvCommit, steps);
        reg.etPhone.setText(phone);
        String code = requestCode(reg.btnGetcode, phone);
        // Both password fields reject 5 characters; the second then has to equal the first
        // ("123457" is refused) before the car model is asked for.
        Object[][] rest = {
                {reg.etCode, code, "请输入密码"},
                {reg.etPwd, "12345", "密码不能少于6位"},
                {reg.etPwd, "123456", "请再次输入密码"},
                {reg.etPwdAggin, "12345", "密码不能少于6位"},
                {reg.etPwdAggin, "123457", "两次密码输入不一致"},
                {reg.etPwdAggin, "123456", "请选择车型"}};
        Steps.checksInTurn(reg.tvCommit, rest);
        reg.rlCarinfo.performClick();
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivityForResult().intent, Activity.RESULT_OK, pickedCar("1301", "宝马"));
        idle();
        reg.tvCommit.performClick();
        assertEquals("请输入车牌", toast());
        reg.rlCarNum.performClick();
        Intent plate = shadowOf(reg).getNextStartedActivityForResult().intent;
        // A short plate like "京A1" is enough to pass the plate check and reach the clause message.
        shadowOf(reg).receiveResult(plate, Activity.RESULT_OK, edited(plate, "京A1"));
        idle();
        reg.tvCommit.performClick();
        assertEquals("请阅读注册协议", toast());
        reg.ckClause.setChecked(true);
        reg.etPhone.setText(String.format("135%08d", new Random().nextInt(100000000))); // the code came for phone
        idle();
        reg.tvCommit.performClick();
        // The server's mismatch answer arrives off the main thread, so the test polls for the
        // toast instead of reading it at once.
        StubBackend.waitFor(() -> "验证码输入有误".equals(toast()));
        assertFalse(reg.isFinishing());
        // Logging in with the first phone and the password must not return result code 200, which
        // shows no account was created for it.
        assertNotEquals(200, HJsonHelp.getResult(
                StubBackend.post("login", "mobile_phone", phone, "psw", "123456")).resultCode);
    }
}
