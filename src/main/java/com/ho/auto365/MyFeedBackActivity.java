/*
 * Feedback screen that checks two text fields and submits them to the server. commit() rejects an
 * empty title or content, and commitHttp() shows the loading dialog and queues a Volley request
 * carrying the user's uid and token with both texts. Either completeListener or errListener then
 * dismisses the dialog. The activity closes only when the parsed result code is 200. initTop() has
 * to run after ButterKnife.bind, because it uses the bound views and creates the dialog that
 * commitHttp and both listeners rely on.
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
import com.ho.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class MyFeedBackActivity extends Activity {
    LoadingDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must come before initTop, since the annotated view fields stay null until bind
        // fills them.
        ButterKnife.bind(this);
        initTop();
    }


    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    private void initTop() {
        tvTopbar.setText("意见反馈");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        // One dialog instance is shared: commitHttp shows it and whichever listener answers
        // dismisses it.
        mLoading = new LoadingDialog(this);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        this.finish();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // replaceAll removes every ASCII space, so a title of only spaces counts as empty and "a
        // b" is sent as "ab"; tabs and newlines are kept.
        String title = etTitle.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(title)) {
            MyApplication.getInstance().ShowToast("请输入反馈主题");
            return;
        }
        String content = etContent.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(content)) {
            MyApplication.getInstance().ShowToast("请输入反馈内容");
            return;
        }
        commitHttp(title, content);
    }

    private void commitHttp(String title, String content) {
        mLoading.show();
        Map<String, String> parsms = new HashMap<>();
        parsms.put("uid", MyApplication.getInstance().getUid());
        parsms.put("token", MyApplication.getInstance().getToken());
        parsms.put("msg_title", title);
        parsms.put("msg_content", content);
        // The request itself is built by VolleyRequestQueue.getFeedback, and each call creates
        // fresh listener instances bound to this activity.
        StringRequest req = VolleyRequestQueue.getFeedback(parsms, new completeListener(), new errListener());
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private class completeListener implements Response.Listener<String> {
        @Override
        public void onResponse(String response) {
            mLoading.dismiss();
            HResultBean resultBean = HJsonHelp.getResult(response);
            // An unparseable response (null bean) and any code other than 200 both fall to the
            // failure toast, leaving the fields filled and the screen open.
            if (resultBean != null && resultBean.resultCode == 200) {
                MyApplication.getInstance().ShowToast("提交成功");
                etContent.setText("");
                etTitle.setText("");
                MyFeedBackActivity.this.finish();
            } else MyApplication.getInstance().ShowToast("提交失败");
        }
    }

    private class errListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            mLoading.dismiss();
            // Reached on timeouts or network errors, which gives this case its own toast, apart
            // from a server that answers with a non-200 code.
            MyApplication.getInstance().ShowToast("提交失败,服务器无响应");
        }
    }

}
