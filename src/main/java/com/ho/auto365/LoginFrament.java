/*
 * Runs the login screen inside a host activity. onAttach reads "actionType" from the arguments,
 * and onCreateView inflates the layout, binds the views and sets up the title and the register
 * prompt. A tap on commit runs login(), which checks the phone and password and then hands them to
 * loginHttp. loginHttp shows the loading dialog and queues a Volley request. Its two listeners
 * dismiss the dialog. On success the user is stored in MyApplication and the result depends on
 * actionType: the host's fragment is switched, or the activity finishes.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 登陆界面
 */
public class LoginFrament  extends Fragment {
    /**
     * Inflated root of the layout, used as the source ButterKnife searches for the bound views.
     */
    private View mView ;
    @BindView(R.id.tv_topbar)  TextView tvTopbar;
    @BindView(R.id.img_topbar_right) ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left) ImageView imgTopbarLeft;
    @BindView(R.id.et_usearname) EditText etUsearname;
    @BindView(R.id.tv_findpwd) TextView tvFindpwd;
    @BindView(R.id.et_pwd) EditText etPwd;
    @BindView(R.id.tv_commit) TextView tvCommit;
    @BindView(R.id.tv_regiest) TextView tvRegiest;
    /**
     * Created in initTop, shown by loginHttp and dismissed by whichever response listener runs.
     */
    private LoadingDialog loadingDialog;
    /**
     * Chooses what a successful login does: 0 asks HostActivity to change fragment, any other
     * value finishes the activity with RESULT_OK.
     */
    private int actionType;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Arguments must be set before the fragment attaches; a Bundle without the "actionType"
        // key yields the default 0.
        actionType = getArguments().getInt("actionType",0);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.frament_login,container,false);
        // Binding has to come before initTop, which writes to tvTopbar and tvRegiest.
        ButterKnife.bind(this,mView);
        initTop();
        return mView;
    }

    private void initTop() {
        loadingDialog = new LoadingDialog(getActivity());
        tvTopbar.setText("登录");
        String str = "还没有账号?点这里注册";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The span runs from index 6 to the end, so in this 11-character string it colours the
        // last five characters, 点这里注册, and leaves the question part plain.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main)),6,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegiest.setText(style);
    }
    @OnClick(R.id.tv_commit)
    public void login () {
        // Checks run in order: empty phone, phone format via Tools.isMobileNO, empty password,
        // then password length. The first failure shows a toast and returns before any request, so
        // a 5-character password stops at the length check.
        String usename = etUsearname.getText().toString();
        if (TextUtils.isEmpty(usename)) {
            MyApplication.getInstance().ShowToast("请输入手机号码");
            return;
        }else if(!Tools.isMobileNO(usename)) {
            MyApplication.getInstance().ShowToast("请正确输入手机号码");
            return;
        }
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            MyApplication.getInstance().ShowToast("请输入密码");
            return;
        } else if (pwd.length() < 6) {
            MyApplication.getInstance().ShowToast("密码不能低于6位");
            return;
        }
       // Type 0 is handed on to both listeners through their constructors.
       loginHttp(usename, pwd,0);
    }

    @OnClick(R.id.tv_findpwd)
    public void  findpwd() {
    }

    @OnClick(R.id.tv_regiest)
    public void regiest() {
        // Opens RegiestActivity through gotoIntent, passing TAG_LOGING_ACTIVITY as the tag.
        gotoIntent.gotoRegiest(getActivity(),RegiestActivity.class,gotoIntent.TAG_LOGING_ACTIVITY);
    }

    @OnClick(R.id.tv_findpwd)
    public void findPwd() {
        gotoIntent.gotoRegiest(getActivity(),FindPwdActivity.class,gotoIntent.TAG_LOGING_ACTIVITY);
    }
    /**
     * 登录
     */
    private void loginHttp(String phone,String pwd,int type) {
        // Recreates the dialog if initTop has not run and so has not created it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
        Map<String, String> param = new HashMap<String, String>();
        // The server expects the phone under "mobile_phone" and the password under "psw".
        param.put("mobile_phone", phone);
        param.put("psw", pwd);
        StringRequest request = VolleyRequestQueue.login(param,new resposeListener(type),new resposeListenererr(type));
        // The request runs asynchronously, so the listeners may fire after the user has left this
        // screen.
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Failure path: closes the dialog, shows a generic toast and logs the Volley error under a
     * tag.
     */
    private class resposeListenererr implements Response.ErrorListener{
        int type;
        public resposeListenererr(int ptype){
            type = ptype;
        }
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.dismiss();
            MyApplication.getInstance().ShowToast("请求失败");
            HoLog holog = HoLog.tLog("getMainPageHttp+onErrorResponse");
            holog.d(error.toString());
        }
    }
    private class resposeListener implements Response.Listener<String>{
        int type ;
        public resposeListener(int ptype){
            type = ptype;
        }
        @Override
        public void onResponse(String response) {
            // The dialog is closed before the result code is read, so it goes away whatever the
            // server answers.
            loadingDialog.dismiss();
            HResultBean resultBean = HJsonHelp.getResult(response.toString());
            int code = resultBean.resultCode;
            // The server's message is toasted for every code, so failures are reported here too.
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            // Only resultCode 200 counts as success; any other code leaves the fields and login
            // state unchanged.
            if (code == 200){
                // The data part of the result is parsed into a Userbean, then stored as the
                // logged-in user together with the isLogin flag.
                Userbean bean = (Userbean) HJsonHelp.getObjectByJson(resultBean.data,Userbean.class);
                MyApplication.getInstance().isLogin = true;
                MyApplication.getInstance().setUserBean(bean);
                etPwd.setText("");
                etUsearname.setText("");
                // A screen left before the reply came has no activity to switch or finish.
                if (getActivity() == null)
                    return;
                // With actionType 0 the host must be a HostActivity, because the cast would fail
                // for any other activity.
                if (actionType == 0) {
                    HostActivity activity = (HostActivity) getActivity();
                    activity.changMyFragment();
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        }
    }


}
