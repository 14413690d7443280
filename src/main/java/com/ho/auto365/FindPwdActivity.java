/*
 * Runs a two-step password reset on a single screen. In step one the user enters a phone number
 * and an SMS code; step two asks for the new password twice and posts phone, password and code
 * together. The integer tag on tvCommit records the current step, and commit branches on it. A
 * separate button requests the SMS code; a successful reply starts a Timer whose messages, handled
 * by handler2, count that button down and then re-enable it. Both requests go through Volley, with
 * listeners that receive a type number telling which request answered.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.HResultBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.HoLog;
import com.ho.com.ho.tool.Tools;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FindPwdActivity extends Activity {
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_aggin)
    EditText etPwdAggin;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * The loading dialog is shown only for the final submit. The response listeners dismiss it for
     * both request types.
     */
    LoadingDialog mLoading;
    private String phone;
    // the code typed in the first step, which the server checks with the new password
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ButterKnife.bind(this);
        initTop();
        showFisrt();
    }

    private void initTop() {
        mLoading = new LoadingDialog(this);
        tvTopbar.setText("找回密码");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    private void showFisrt() {
        llFirst.setVisibility(View.VISIBLE);
        llSecond.setVisibility(View.GONE);
        tvCommit.setText("下一步");
        // Tag 1 marks step one. commit reads this tag to decide whether to validate the phone and
        // code or the new password.
        tvCommit.setTag(1);
    }

    private void showSend() {
        llFirst.setVisibility(View.GONE);
        llSecond.setVisibility(View.VISIBLE);
        tvCommit.setText("完成");
        // Tag 2 marks step two, so the next tap on tvCommit goes to commitPwd.
        tvCommit.setTag(2);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The countdown timer is cancelled first, so no more ticks are posted to handler2 once the
        // screen is destroyed.
        stopTime();
        super.onDestroy();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // The tag is always set by showFisrt or showSend before any click, so the unboxing cast
        // finds an Integer.
        if ((int) tvCommit.getTag() == 1) {
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                MyApplication.getInstance().ShowToast("请输入手机号码");
                return;
            }
            if (!Tools.isMobileNO(phone)) {
                MyApplication.getInstance().ShowToast("请正确输入手机号码");
                return;
            }
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                MyApplication.getInstance().ShowToast("请输入验证码");
                return;
            }
            // Phone and code are stored here because step two no longer reads the hidden
            // first-step fields. getcommit sends both with the password.
            this.phone = phone;
            this.code = code;
            showSend();
        } else
            commitPwd();
    }

    @OnClick(R.id.btn_getcode)
    public void getCodeClick() {
        // Spaces are stripped before sending. For example, "138 0000 0000" becomes "13800000000".
        String phone = etPhone.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(phone)) {
            MyApplication.getInstance().ShowToast("请输入手机号码");
            return;
        } else {
            getCode(phone);
        }
    }

    private void getCode(String phone) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mototel", phone);
        // Type 1 tells the shared listener that a success reply to this request should start the
        // resend countdown.
        StringRequest req = VolleyRequestQueue.getCode(params, new resposeListener(1), new resposeListenererr(1));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }


    private void getcommit(String phone, String psw) {
        mLoading.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile_phone", phone);
        params.put("psw", psw);
        params.put("verifycode", code);
        // Type 2 tells the listener that a success reply should show a toast and close the screen.
        StringRequest req = VolleyRequestQueue.getFindPwd(params, new resposeListener(2), new resposeListenererr(2));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private class resposeListener implements Response.Listener<String> {
        int type;

        public resposeListener(int ptype) {
            type = ptype;
        }

        @Override
        public void onResponse(String response) {
            mLoading.dismiss();
            HResultBean resultBean = HJsonHelp.getResult(response);
            // Only a parsed result with code 200 counts as success. The type then chooses between
            // starting the countdown and finishing the reset.
            if (resultBean != null && resultBean.resultCode == 200) {
                if (type == 1) {
                    startTime();
                } else {
                    MyApplication.getInstance().ShowToast("提交成功");
                    finish();
                }
            } else {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
        }
    }

    private class resposeListenererr implements Response.ErrorListener {
        int type;

        public resposeListenererr(int ptype) {
            type = ptype;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            mLoading.dismiss();
            // Network failures get the same toast whichever request failed; the type is not
            // consulted here.
            MyApplication.getInstance().ShowToast("请求失败");
            HoLog.tLog("getMainPageHttp+onErrorResponse").d(error.toString());
        }
    }

    private void commitPwd() {
        String pwd = etPwd.getText().toString();
        String pwdAgain = etPwdAggin.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            MyApplication.getInstance().ShowToast("密码不能为空");
            return;
        }
        // The length is checked before the match. For example, "12345" is rejected here even if
        // the second entry matches it.
        if (pwd.length() < 6) {
            MyApplication.getInstance().ShowToast("密码不能少于6位");
            return;
        }
        if (TextUtils.isEmpty(pwdAgain)) {
            MyApplication.getInstance().ShowToast("再次输入密码不能为空");
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            MyApplication.getInstance().ShowToast("两次密码输入不一致");
            return;
        }
        // Uses the phone stored in step one rather than re-reading etPhone.
        getcommit(phone, pwd);
    }


    /**
     * Seconds left before the code button is re-enabled. startTime resets it to 30 each time.
     */
    int mCount = 30;
    private Timer timer2;
    private TimerTask task;
    // counts down the resend button once per tick, then re-enables it
    Handler handler2 = new Handler() {
        // A no-argument Handler created as a field binds to the thread that creates the activity,
        // normally the main thread. That lets the Timer thread update the button by sending
        // messages.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: startTime sets 30 and the first tick, at delay 0, shows 29. Each tick after
            // that lowers it by one, reaching 0 at about 29 s. The next tick, at about 30 s, takes
            // the else branch, restores the button and stops the timer.
            if (mCount > 0) {
                mCount--;
                btnGetcode.setText("重发短信(" + mCount + ")");
                btnGetcode.setBackground(getResources().getDrawable(R.drawable.select_btn_gray_conners));
                btnGetcode.setEnabled(false);
            } else {
                btnGetcode.setBackground(getResources().getDrawable(R.drawable.select_btn_blue));
                btnGetcode.setText("获取验证码");
                btnGetcode.setEnabled(true);
                stopTime();
            }
        }
    };

    /**
     * Safe to call repeatedly and when no timer exists. The timer is nulled so a later startTime
     * builds a new one.
     */
    public void stopTime() {
        if (timer2 != null)
            timer2.cancel();
        timer2 = null;
        if (task != null)
            task.cancel();
    }

    public void startTime() {
        mCount = 30;
        // Stopping any running timer first prevents two timers from decrementing mCount at once.
        stopTime();
        timer2 = new Timer();
        Log.i("titou_run", "---------start");
        task = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler2.sendMessage(message);
            }
        };
        // Delay 0 with a 1000 ms period: the button is disabled on the first tick, then updated
        // once per second.
        timer2.schedule(task, 0, 1000);
    }
}
