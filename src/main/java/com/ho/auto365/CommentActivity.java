/*
 * Collects a star rating and a written review for one ordered item and posts them to the server.
 * onCreate binds the views through ButterKnife, then initTop reads goods_id, position and ordersn
 * from the launching intent and creates the loading dialog. Tapping commit checks the input and,
 * if it passes, commentOrder sends the request. On result code 200 the response listener returns
 * RESULT_OK carrying the same position, so the caller can tell which list entry was reviewed.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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

public class CommentActivity extends Activity {
    private String mGoodsid = "";
    /**
     * Read from the intent in initTop; position falls back to 0 when the extra is absent and is
     * handed back unchanged in the success result.
     */
    private int mPosition = 0;
    private String mOrdersn;
    LoadingDialog mLoadingDialog;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding has to come first, because initTop writes to tvTopbar and imgTopbarLeft.
        ButterKnife.bind(this);
        initTop();
    }

    private void initTop() {
        tvTopbar.setText("评价");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        mGoodsid = getIntent().getStringExtra("goods_id");
        mPosition = getIntent().getIntExtra("position", 0);
        mOrdersn = getIntent().getStringExtra("ordersn");
        mLoadingDialog = new LoadingDialog(this);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // The cast truncates toward zero, so a rating of 2.5 is sent as 2 and 0.5 becomes 0, which
        // the next check rejects.
        int rat = (int) ratingbar.getRating();
        String content = etContent.getText().toString();
        // The rating is checked before the text, so each tap shows at most one toast.
        if (rat <= 0) {
            MyApplication.getInstance().ShowToast("请评分");
        } else if (TextUtils.isEmpty(content)) {
            MyApplication.getInstance().ShowToast("请填写评价内容");
        } else {
            commentOrder(content, rat);
        }
    }

    private void commentOrder(String content, int rank) {
        // Whichever listener Volley calls dismisses this dialog, whether the request succeeded or
        // failed.
        mLoadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", mGoodsid);
        // All parameters are strings, so a rank of 4 is sent as "4".
        params.put("comment_rank", rank + "");
        params.put("content", content);
        params.put("order_sn", mOrdersn);
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getCommitComment(params, new completeListener(0), new errListener(0));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    //网络异常
    private class errListener implements Response.ErrorListener {
        int mType;

        public errListener(int type) {
            super();
            mType = type;
        }

        /**
         * Any Volley failure, such as a timeout or no connection, ends here. The activity stays
         * open with its input intact so the user can try again.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            mLoadingDialog.dismiss();
            MyApplication.getInstance().ShowToast("评论失败,服务器无响应");
        }

    }

    //网络正常
    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int type) {
            super();
            mType = type;
        }

        @Override
        public void onResponse(String response) {
            mLoadingDialog.dismiss();
            HResultBean resultBean = HJsonHelp.getResult(response);
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            // Only a parsed result with code 200 closes the screen; any other code leaves the form
            // filled in.
            if (resultBean != null && resultBean.resultCode == 200) {
                Intent intent = new Intent();
                intent.putExtra("position", mPosition);
                // The result is set before finish so the caller's onActivityResult receives the
                // position.
                CommentActivity.this.setResult(RESULT_OK, intent);
                CommentActivity.this.finish();
            }
        }
    }
}
