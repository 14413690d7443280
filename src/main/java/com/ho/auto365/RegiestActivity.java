/*
 * Registration screen: it collects a phone number, an SMS code, a password entered twice, a car
 * model and a plate number, checks them locally and posts them with Volley. The car model and
 * plate come back from child activities through onActivityResult. The model is kept as the CarBean
 * tag on tvCarTitle and the plate in mCarNum, and regiest() reads both. The two requests share
 * resposeListener and resposeListenererr, whose type picks the branch: 1 starts a 30-step resend
 * countdown on btnGetcode, and any other value treats success as a login, stores the user and
 * finishes with RESULT_OK.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.CarBean;
import com.ho.Bean.HResultBean;
import com.ho.Bean.Userbean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.HoLog;
import com.ho.com.ho.tool.Tools;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegiestActivity extends Activity {

    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.et_pwd_aggin)
    EditText etPwdAggin;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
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
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_carinfo)
    RelativeLayout rlCarinfo;
    @BindView(R.id.ck_clause)
    CheckBox ckClause;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_claus)
    TextView tvClaus;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.rl_car_num)
    RelativeLayout rlCarNum;
    /**
     * Plate number returned from EditCarInfoActivity and sent as plate_number; while it is null or
     * empty, registration is blocked.
     */
    private String mCarNum;
    private LoadingDialog loadingDialog;
    /**
     * Current countdown task, cancelled together with timer2 by stopTime().
     */
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regiest);
        // Binding must come before initTop(), which writes to the bound views.
        ButterKnife.bind(this);
        initTop();
    }

    private void initTop() {
        loadingDialog = new LoadingDialog(this);
        tvTopbar.setText("注册");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        String str = "已经注册过?点这里登录";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Index 6 is the first character after the question mark in "已经注册过?点这里登录", so only the
        // trailing "点这里登录" gets the main colour.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main)), 6, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLogin.setText(style);

        String strck = "《365汽车服务注册协议》";
        SpannableStringBuilder styleck = new SpannableStringBuilder(strck);
        styleck.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main)), 0, styleck.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The whole agreement title is coloured and underlined so it reads as a link to the
        // agreement page opened by gotoweb().
        styleck.setSpan(new UnderlineSpan(), 0, strck.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClaus.setText(styleck);
    }

    @OnClick(R.id.tv_claus)
    public void gotoweb() {
        gotoIntent.gotoWebPage(this, WebPageActivity.class, gotoIntent.TAG_REGIEST_ACTIVITY, "365汽车服务注册协议", "6", false);
    }


    @OnClick(R.id.tv_login)
    public void backLogin() {
        finish();
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so the Timer thread stops posting ticks to handler2 once the
        // screen is gone.
        stopTime();
        super.onDestroy();
    }

    @OnClick(R.id.rl_car_num)
    public void gotoCarNum() {
        // Passes the current plate value; the edited value comes back to onActivityResult under
        // TAG_REGIEST_ACTIVITY_CARNUM.
        gotoIntent.gotoCarEdit(this, EditCarInfoActivity.class, gotoIntent.TAG_REGIEST_ACTIVITY_CARNUM, "车牌输入", EditCarInfoActivity.type_car_num, mCarNum);
    }

    @OnClick(R.id.btn_getcode)
    public void getCodeClick() {
        // Spaces are removed before the empty and format checks, so a number typed with separating
        // spaces is checked as digits only.
        String phone = etPhone.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(phone))
            MyApplication.getInstance().ShowToast("请填写手机号码");
        else if (!Tools.isMobileNO(phone))
            MyApplication.getInstance().ShowToast("请正确输入手机号码");
        else {
            getCode(phone);

        }
    }

    @OnClick(R.id.tv_commit)
    public void regiest() {
        // The checks run in a fixed order and stop at the first failure with a single toast:
        // phone, code, password of at least 6 characters, matching repeat, car model tag, plate,
        // then the agreement checkbox.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone))
            MyApplication.getInstance().ShowToast("请输入手机号码");
        else if (!Tools.isMobileNO(phone))
            MyApplication.getInstance().ShowToast("请正确输入手机号码");
        else {
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code))
                MyApplication.getInstance().ShowToast("请输入验证码");
            else {
                String pwd = etPwd.getText().toString();
                if (TextUtils.isEmpty(pwd))
                    MyApplication.getInstance().ShowToast("请输入密码");
                else if (pwd.length() < 6)
                    MyApplication.getInstance().ShowToast("密码不能少于6位");
                else {
                    String pwdagain = etPwdAggin.getText().toString();
                    if (TextUtils.isEmpty(pwdagain))
                        MyApplication.getInstance().ShowToast("请再次输入密码");
                    else if (pwdagain.length() < 6)
                        MyApplication.getInstance().ShowToast("密码不能少于6位");
                    else if (!pwdagain.equals(pwd))
                        MyApplication.getInstance().ShowToast("两次密码输入不一致");
                    else if (tvCarTitle.getTag() == null)
                        MyApplication.getInstance().ShowToast("请选择车型");
                    else if (TextUtils.isEmpty(mCarNum))
                        MyApplication.getInstance().ShowToast("请输入车牌");
                    else if (!ckClause.isChecked())
                        MyApplication.getInstance().ShowToast("请阅读注册协议");
                    else {
                        // The tag was set in onActivityResult, so a non-null tag both proves that
                        // a model was chosen and carries the cat_id sent as cx.
                        CarBean item = (CarBean) tvCarTitle.getTag();
                        // Tag 0 sends a successful response into the login branch of
                        // resposeListener instead of the countdown branch.
                        regiestHttp(phone, pwd, item.cat_id + "", 0);

                    }


                }

            }
        }

    }

    @OnClick(R.id.rl_carinfo)
    public void gotoCarInfo() {
        gotoIntent.gotoCarCategory(this, CarCategoryActivity.class, gotoIntent.TAG_REGIEST_ACTIVITY);
    }

    /**
     * 返回数据处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled child screen leaves the current car model and plate unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == gotoIntent.TAG_REGIEST_ACTIVITY_CARNUM) {
                int inputType = data.getIntExtra("inputType", 0);
                String content = data.getStringExtra("content");
                switch (inputType) {
                    case EditCarInfoActivity.type_car_num:
                        tvCarNum.setText(content);
                        mCarNum = content;
                        break;
                }
            } else {
                // Any request code other than the plate one is treated as the car category result;
                // the CarBean is kept as the view tag for regiest() to read.
                CarBean item = (CarBean) data.getSerializableExtra("data");
                String cattitle = data.getStringExtra("title");
                tvCarTitle.setText(cattitle);
                tvCarTitle.setTag(item);
            }

        }
    }

    private void getCode(String phone) {
        Map<String, String> params = new HashMap<>();
        // The code request sends the phone under mototel, while registration sends it under
        // mobile_phone.
        params.put("mototel", phone);
        // Type 1 makes a successful response start the resend countdown.
        StringRequest req = VolleyRequestQueue.getCode(params, new resposeListener(1), new resposeListenererr(1));

        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private void regiestHttp(String phone, String pwd, String carid, int tag) {
        // Either listener dismisses the dialog when the request completes.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        params.put("psw", pwd);
        params.put("cx", carid);
        params.put("plate_number", mCarNum);
        // The code is read from the field again here; regiest() has already checked that it is not
        // empty.
        params.put("verifycode", etCode.getText().toString());
        StringRequest req = VolleyRequestQueue.regiest(params, new resposeListener(tag), new resposeListenererr(tag));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Success listener shared by both requests; type decides what a result code of 200 means.
     */
    private class resposeListener implements Response.Listener<String> {
        int type;

        public resposeListener(int ptype) {
            this.type = ptype;
        }

        @Override
        public void onResponse(String response) {
            loadingDialog.dismiss();

            HResultBean resultBean = HJsonHelp.getResult(response);
            // A response that parses to null shows nothing, and a non-200 result shows the
            // server's own message.
            if (resultBean != null && resultBean.resultCode == 200) {
                if (type == 1) {
                    startTime();
                } else {
                    // Registration success logs the user in directly: the parsed Userbean becomes
                    // the application's current user, and RESULT_OK tells the caller.
                    Userbean userbean = (Userbean) HJsonHelp.getObjectByJson(resultBean.data, Userbean.class);
                    MyApplication.getInstance().isLogin = true;
                    MyApplication.getInstance().setUserBean(userbean);
                    RegiestActivity.this.setResult(RESULT_OK);
                    RegiestActivity.this.finish();


                }
            } else if (resultBean != null) {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }


        }
    }

    /**
     * Handles a network or HTTP failure for either request: it closes the dialog, shows a generic
     * toast and logs the error.
     */
    private class resposeListenererr implements Response.ErrorListener {
        int type;

        public resposeListenererr(int ptype) {
            this.type = ptype;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.dismiss();
            MyApplication.getInstance().ShowToast("请求失败");
            HoLog holog = HoLog.tLog("getMainPageHttp+onErrorResponse");
            holog.d(error.toString());
        }
    }

    // 开启定时器 倒计时
    int mCount = 30;
    private Timer timer2;
    /**
     * The handler belongs to the thread that created the activity, so the Timer thread never
     * touches btnGetcode itself. Each message is one tick: from 30, the first tick shows 29, the
     * 30th shows 0, and the 31st re-enables the button and stops the timer.
     */
    Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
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
     * The null checks let this run when no countdown was ever started, as from onDestroy; timer2
     * is reset so that the next startTime() builds a new Timer.
     */
    public void stopTime() {
        if (timer2 != null)
            timer2.cancel();
        timer2 = null;

        if (task != null)
            task.cancel();
    }

    public void startTime() {
        // The count is reset before any running countdown is stopped, so each new code request
        // restarts from 30.
        mCount = 30;
        this.stopTime();
        // A cancelled Timer cannot schedule again, so each countdown gets its own instance.
        timer2 = new Timer();
        Log.i("titou_run", "---------start");
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler2.sendMessage(message);
            }
        };

        // The first tick fires at once and then every 1000 ms, so the button is disabled as soon
        // as the server accepts the code request.
        timer2.schedule(task, 0, 1000);
    }




}
