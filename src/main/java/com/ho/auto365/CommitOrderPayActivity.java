/*
 * Shows an order number and amount, then on tapping commit fetches a prepay record and passes it
 * to PayService. onCreate reads both extras before anything else, and pay() later sends the stored
 * order number with the session uid and token through Volley to one of two inner listeners. The
 * loading dialog is shown before each request and dismissed first in either listener, so it closes
 * whatever the outcome. Only a reply with resultCode 200 reaches PayService, and only its callback
 * can finish the screen.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.HResultBean;
import com.ho.Bean.WXPrePayBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.dialog.LoadingDialog;
import com.ho.pay.PayService;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单支付（微信支付）
 * Extras "ordersn" and "price". Asks the server for a prepay record of the order and hands it to
 * the payment service; a paid order ends this screen with RESULT_OK, otherwise it stays.
 */
public class CommitOrderPayActivity extends Activity {

    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private String mOrderSn;
    private double mPrice;
    private LoadingDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_order_pay_wx);
        ButterKnife.bind(this);
        mLoading = new LoadingDialog(this);
        initTop();
        mOrderSn = getIntent().getStringExtra("ordersn");
        // A missing price reads as 0 and is shown as ¥0.00.
        mPrice = getIntent().getDoubleExtra("price", 0);
        tvOrderSn.setText(mOrderSn);
        // %.2f rounds to two places in the default locale, so 12.5 is shown as ¥12.50.
        tvPrice.setText("¥" + String.format("%.2f", mPrice));
    }

    private void initTop() {
        tvTopbar.setText("订单支付");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void pay() {
        mLoading.show();
        Map<String, String> params = new HashMap<>();
        // uid and token come from the application-wide session, and order_sn is the value onCreate
        // stored, so pay() relies on onCreate having run.
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("order_sn", mOrderSn);
        StringRequest req = VolleyRequestQueue.getWXPrePay(params, new completeListener(), new errListener());
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private class errListener implements Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            // A network failure only dismisses the dialog and shows a toast; the user can tap
            // commit again.
            mLoading.dismiss();
            MyApplication.getInstance().ShowToast("请求失败");
        }
    }

    private class completeListener implements Response.Listener<String> {

        @Override
        public void onResponse(String response) {
            mLoading.dismiss();
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean.resultCode == 200) {
                // The data part of the reply is parsed as WXPrePayBean and handed to PayService
                // together with this activity and a result callback.
                WXPrePayBean bean = (WXPrePayBean) HJsonHelp.getObjectByJson(resultBean.data, WXPrePayBean.class);
                PayService.instance.pay(CommitOrderPayActivity.this, bean, new PayService.PayCallback() {
                    @Override
                    public void onPayResult(boolean paid) {
                        if (paid) {
                            MyApplication.getInstance().ShowToast("支付成功");
                            // RESULT_OK tells a caller that started this screen for a result that
                            // the order is paid; an unfinished payment leaves the screen open for
                            // another try.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            MyApplication.getInstance().ShowToast("支付未完成");
                        }
                    }
                });
            } else {
                // Any code other than 200 shows the server's own message and never starts a
                // payment.
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
        }
    }
}
