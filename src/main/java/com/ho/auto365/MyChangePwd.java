/*
 * A password-change screen. After setContentView, ButterKnife binds the fields and the top-bar
 * click; initTop then sets the title. The commit button runs commit, which checks the three inputs
 * in order and stops at the first failure with a toast. When all the checks pass, commitPwd posts
 * uid, token, the old password and the new one as a Volley request. OnCompeletListener shows the
 * server's message, and OnErrListener shows a fixed no-response toast.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class MyChangePwd extends Activity {
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_newpad)
    EditText etNewpad;
    @BindView(R.id.et_newpad_aggin)
    EditText etNewpadAggin;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;

    private String mOldPwd = "";
    private String mNewPwd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_editpwd);
        // Must follow setContentView, because the bound views are looked up in that layout;
        // initTop must follow it because the fields are null until then.
        ButterKnife.bind(this);
        initTop();
    }

    private void initTop() {
        tvTopbar.setText("安全中心");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        this.finish();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // Every plain space is removed, so " 12 34 56 " becomes "123456" and passes the
        // six-character check below; tabs and other whitespace are not removed.
        String pwd = etPwd.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(pwd)) {
            MyApplication.getInstance().ShowToast("请输入旧密码");
            return;
        } else if (pwd.length() < 6) {
            MyApplication.getInstance().ShowToast("密码不能少于6位");
            return;
        }
        String newpwd = etNewpad.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(newpwd)) {
            MyApplication.getInstance().ShowToast("请输入新密码");
            return;
        }
        String newpwdagin = etNewpadAggin.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(newpwdagin)) {
            MyApplication.getInstance().ShowToast("请再次输入新密码");
            return;
        }
        // Compared after the spaces are stripped, so "abc 123" and "abc123" count as the same
        // password.
        if (!newpwd.equals(newpwdagin)) {
            MyApplication.getInstance().ShowToast("两次密码输入不一致");
            return;
        }
        // The stripped strings are sent, not the raw field text.
        commitPwd(pwd, newpwd);
    }

    private void commitPwd(String oldpwd, String newpwd) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("oldpsw", oldpwd);
        params.put("psw", newpwd);
        // Both listeners get type 1; the error toast is the same in either branch of
        // OnErrListener, so the type does not change what is shown.
        StringRequest req = VolleyRequestQueue.getEditPwd(params, new OnCompeletListener(1), new OnErrListener(1));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Volley calls this with the raw response body; HJsonHelp.getResult turns it into the result
     * bean, and a null bean shows nothing.
     */
    private class OnCompeletListener implements Response.Listener<String> {
        int mType;

        public OnCompeletListener(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            // The server's message is shown whatever the code, so a refusal (wrong old password,
            // too short a new one) is seen; the screen stays open in every case.
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean != null) {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
        }
    }

    /**
     * Handles network or server failures, where no response body is parsed.
     */
    private class OnErrListener implements Response.ErrorListener {
        int mType;

        public OnErrListener(int pType) {
            mType = pType;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (mType == 1) {
                MyApplication.getInstance().ShowToast("服务器无响应");
            } else {
                MyApplication.getInstance().ShowToast("服务器无响应");
            }
        }
    }
}
