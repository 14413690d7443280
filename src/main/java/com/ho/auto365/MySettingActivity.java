/*
 * Shows the settings screen: the app version, a service phone row, an about link and a logout
 * action. On creation it binds the views, fills the top bar and version label, and requests
 * article 10, whose decoded content becomes the service phone number that is shown and dialled.
 * Each Volley request gets an OnCompeletListener and an OnErrListener built with the same type
 * code (1 phone, 2 version check, 3 logout), so one listener class can branch on the reply. The
 * phone field stays null until that first reply succeeds.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.HResultBean;
import com.ho.Bean.VersionBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.InfoDailog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class MySettingActivity extends Activity {
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.img_arrow_version)
    ImageView imgArrowVersion;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.img_about)
    ImageView imgAbout;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    /**
     * Created on the first reply that reports a newer version, then reused for later checks.
     */
    InfoDailog mInfoDialog;
    /**
     * Set only from a successful type 1 reply; while it is null or empty, call() shows a toast
     * instead of dialling.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must follow setContentView, because the bound views are looked up in the inflated layout
        // and initTop uses them right after.
        ButterKnife.bind(this);
        initTop();
        getContent("10");
    }

    private void initTop() {
        tvTopbar.setText("设置");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        // The version name gets a V prefix, so a version name of 1.2 displays as V1.2.
        tvVersion.setText("V" + MyApplication.getInstance().getVersionName());
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_phone)
    public void call() {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialler with the number filled in; the user still places the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } else {
            MyApplication.getInstance().ShowToast("无服务电话，请稍后尝试");
        }

    }

    @OnClick(R.id.rl_version)
    public void checkUpdate() {
        getVersion();
    }

    @OnClick(R.id.rl_about)
    public void gotoAbout() {
        gotoIntent.gotoWebPage(this, WebPageActivity.class, 0, "关于我们", "5", false);

    }

    @OnClick(R.id.tv_loginout)
    public void gotoLoginOut() {
        getLoinout();
    }

    private void getLoinout() {
        // Logout sends the stored uid and token, and the local session is cleared only after the
        // server answers with code 200.
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getloginOut(params, new OnCompeletListener(3), new OnErrListener(3));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * 获取版本信息
     */
    private void getVersion() {
        MyApplication.getInstance().ShowToast("版本检测中...");
        // The version check is sent with a null params map.
        StringRequest req = VolleyRequestQueue.getVersion(null, new OnCompeletListener(2), new OnErrListener(2));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private void getContent(String artid) {
        Map<String, String> params = new HashMap<>();
        // The article id chooses the content; onCreate asks for 10, and its reply is handled as
        // the service phone.
        params.put("article_id", artid);
        StringRequest req = VolleyRequestQueue.getHtmlContent(params, new OnCompeletListener(1), new OnErrListener(1));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private class OnCompeletListener implements Response.Listener<String> {
        int mType;//1为服务电话,2为版本检测,3为退出登录

        public OnCompeletListener(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            // A reply that does not parse gives null and is ignored for every type; a non-200
            // result is shown to the user only for logout.
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean != null && resultBean.resultCode == 200) {
                if (mType == 1) {
                    WebPageActivity.htmlContentBean contentBean = (WebPageActivity.htmlContentBean) HJsonHelp.getObjectByJson(resultBean.data, WebPageActivity.htmlContentBean.class);
                    try {
                        // The content arrives URL-encoded, so 400%20123 would decode to 400 123
                        // before it is shown and stored.
                        String content = URLDecoder.decode(contentBean.content, "utf-8");
                        tvPhone.setText(content);
                        phone = content;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (mType == 3) {
                    MyApplication.getInstance().loginOut();
                    // RESULT_OK tells the activity that started this screen that logout happened
                    // before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Every type other than 1 and 3 reaches this branch, so type 2 handles the
                    // version reply here.
                    VersionBean bean = (VersionBean) HJsonHelp.getObjectByJson(resultBean.data, VersionBean.class);
                    int nowVersionCode = MyApplication.getInstance().getVersionCode();
                    // An update is offered only when the server's version_code is strictly
                    // greater; with server 5 and installed 5 the user sees the latest-version
                    // toast instead.
                    if (bean.version_code > nowVersionCode) {
                        if (mInfoDialog == null)
                            mInfoDialog = new InfoDailog(MySettingActivity.this);
                        mInfoDialog.show();
                        // The confirm button gets an OnUpdateClick that holds the URL from the
                        // reply; the dialog is shown before its texts and listener are set.
                        mInfoDialog.setData("检测到新的版本" + bean.version_name, "去更新", "暂不更新", new OnUpdateClick(bean.url));
                    } else MyApplication.getInstance().ShowToast("当前为最新版本");
                }
            } else if (resultBean != null && mType == 3) {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
        }
    }

    private class OnUpdateClick implements View.OnClickListener {
        String url;

        public OnUpdateClick(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            // ACTION_VIEW with the server's URL lets the system choose an app to open the update
            // link.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);

        }
    }

    /**
     * Any network failure shows the same no-response toast, whatever the type.
     */
    private class OnErrListener implements Response.ErrorListener {
        int mType;

        public OnErrListener(int pType) {
            mType = pType;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (mType == 1)
                MyApplication.getInstance().ShowToast("服务器无响应");
            else MyApplication.getInstance().ShowToast("服务器无响应");
        }
    }
}
