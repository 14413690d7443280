/*
 * Runs a two-step SMS check of the user's stored mobile number. getCode without a code asks the
 * server to send an SMS (reply type 1); if that succeeds with non-empty data, mSent is set and a
 * 30-second countdown starts that disables the resend button. next() validates the typed number
 * and code, then calls getCode with the code (type 2), and a 200 reply closes the activity with
 * RESULT_OK. The countdown runs on a Timer thread that posts to handler2, which changes the button
 * on the main thread; onDestroy stops the timer.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.HResultBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.Tools;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyVerifyPhone extends Activity {
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private boolean mSent;//验证码已发送给用户,由服务器保存和核对

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifyphone);
        ButterKnife.bind(this);
        initTop();
    }

    public void initTop() {
        tvTopbar.setText("手机验证");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        // Pre-fills the number field from the logged-in user bean.
        etPhone.setText(MyApplication.getInstance().mUserbean.mobile_phone);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no more ticks are posted after the activity is gone.
        stopTime();
        super.onDestroy();
    }

    @OnClick(R.id.btn_getcode)
    public void getCodeClick() {
        getCode(null);
    }

    @OnClick(R.id.tv_next)
    public void next() {
        String phone = etPhone.getText().toString();
        // The checks run in order: empty number, bad format, no code requested yet, empty code;
        // the first that fails shows a toast and stops the flow.
        if (TextUtils.isEmpty(phone)) MyApplication.getInstance().ShowToast("请输入手机号码");
        else if (!Tools.isMobileNO(phone)) MyApplication.getInstance().ShowToast("请正确输入手机号码");
        else {
            if (!mSent) MyApplication.getInstance().ShowToast("请获取验证码");
            else {
                // All spaces are removed, so 12 34 56 is sent as 123456.
                String code = etCode.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(code)) MyApplication.getInstance().ShowToast("请填写验证码");
                else getCode(code);
            }
        }

    }


    /**
     * Seconds left before a new code can be requested; startTime resets it to 30 and each tick
     * lowers it by one.
     */
    int mCount = 30;//倒计时时间

    /**
     * 获取短信验证码; with the typed code, the server checks it instead (type 2)
     */
    private void getCode(String code) {
        Map<String, String> params = new HashMap<>();
        // The request always uses the user bean's number; the text typed in etPhone is only
        // validated by next().
        params.put("mototel", MyApplication.getInstance().mUserbean.mobile_phone);
        if (code != null) params.put("verifycode", code);
        // A null code selects type 1 (send the SMS); any other value selects type 2 (verify the
        // code).
        StringRequest req = VolleyRequestQueue.getCode(params, new completeListener(code == null ? 1 : 2), new errListener());
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            // A reply that does not parse is dropped without feedback; otherwise the server
            // message is always shown first.
            if (resultBean == null) return;
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            // A 200 reply of type 2 finishes the screen; a 200 of type 1 starts the countdown only
            // when data is non-empty, so a 200 with empty data shows the message and leaves mSent
            // unchanged.
            if (resultBean.resultCode == 200 && mType == 2) {
                setResult(RESULT_OK);
                finish();
            } else if (resultBean != null && resultBean.resultCode == 200 && !TextUtils.isEmpty(resultBean.data)) {
                mSent = true;
                startTime();
            }

        }
    }


    private class errListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Used for both request types, so a failed verification also shows this SMS failure
            // text.
            MyApplication.getInstance().ShowToast("短信验证码获取失败");
        }
    }


    private Timer timer2;

    /**
     * Both null checks let startTime and onDestroy call this unconditionally; only timer2 is reset
     * to null, and task keeps its cancelled instance until startTime replaces it.
     */
    public void stopTime() {
        if (timer2 != null) {
            timer2.cancel();
        }
        timer2 = null;
        if (task != null) {
            task.cancel();
        }
    }


    private TimerTask task;

    public void startTime() {
        mCount = 30;
        // Cancels any earlier countdown so that two timers never tick at the same time.
        stopTime();
        timer2 = new Timer();
        Log.i("titou_run", "---------start");
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                // TimerTask.run executes on the Timer's own thread, so the button update is passed
                // to handler2.
                handler2.sendMessage(message);
            }
        };
        // The first tick fires at once, and mCount is lowered before it is displayed, so the
        // button shows 29 immediately.
        timer2.schedule(task, 0, 1000);
    }


    /**
     * A Handler built with no Looper is tied to the thread that creates the activity, so
     * handleMessage runs on the main thread and may change views.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Ticks 1 to 30 count the label down from 29 to 0; tick 31, about 30 seconds after the
            // start, restores the button and stops the timer.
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
}
