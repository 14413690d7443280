/*
 * Shows one order, passed in the launching Intent, as a list of its products framed by a header
 * and a footer. The header holds order number, time, status, consignee and store; the footer holds
 * payment, coupon, totals and message. The bottom actions depend on the order type. onCreate reads
 * the intent, attaches header and footer, sets the bottom buttons and then fills the text, in that
 * order because initBottom and initData write into views that initLv looks up. Confirming the
 * dialog posts a status change through Volley; a 200 response closes the screen with RESULT_OK, as
 * do OK returns from the payment screen.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvCommitProductAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.OrderBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.InfoDailog;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends Activity {
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.lv_order_detail)
    ListView lvOrderDetail;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Read from the "OrderType" extra and 0 when the extra is missing; it selects the behaviour in
     * initBottom, cancelClick and okClick.
     */
    private int mOrderType;
    /**
     * Read from the "data" extra; a launch without it fails in initLv at mMyOrderBean.child.
     */
    private OrderBean mMyOrderBean;
    /**
     * These header views live in the inflated header rather than the activity layout, so initLv
     * looks them up by hand instead of using BindView.
     */
    TextView tvOrderSn;//订单号
    TextView tvOrderTime;//下单时间
    TextView tvOrderStatus;//订单状态
    ImageView imgStatus;//订单状态图标
    TextView tvuserInfo;//收货人信息
    TextView tvShopinfo;//商家信息

    /**
     * Footer views, also looked up by hand in initLv from the inflated footer.
     */
    TextView tvPayWar;//支付方式
    TextView tvBonusName;//优惠劵信息
    TextView tvPriceTotal;
    TextView tvPricetPay;
    TextView tvPriceBonus;

    TextView tvmark;//留言

    private View mHeadView;
    private View mFootView;
    private LvCommitProductAdp mAdapter;
    private InfoDailog mInfoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come before the init steps, since they all write into the bound views.
        ButterKnife.bind(this);
        initop();
        initLv();
        // initBottom writes tvOrderStatus and imgStatus, which exist only after initLv has looked
        // them up.
        initBottom();
        initData();
    }

    private void initop() {
        mOrderType = getIntent().getIntExtra("OrderType", 0);
        mMyOrderBean = (OrderBean) getIntent().getSerializableExtra("data");
        tvTopbar.setText("订单详情");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    private void initData() {
        // Values are concatenated as they are, so a null field shows as the text "null".
        tvOrderSn.setText("订单号:" + mMyOrderBean.order_sn);
        tvOrderTime.setText("订单时间:" + mMyOrderBean.add_time);
        tvuserInfo.setText(mMyOrderBean.consignee + " " + mMyOrderBean.mobile);
        tvShopinfo.setText(mMyOrderBean.store_name);
        tvPayWar.setText("在线支付");
        tvBonusName.setText(mMyOrderBean.type_name);
        tvPriceTotal.setText("¥" + mMyOrderBean.goods_amount);
        // The coupon amount gets a leading minus: a bonus of "5" displays as -¥5.
        tvPriceBonus.setText("-¥" + mMyOrderBean.bonus);
        tvPricetPay.setText("¥" + mMyOrderBean.order_amount);
        tvmark.setText(mMyOrderBean.mark);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    /**
     * For a pay order, asks whether to cancel and sends status 2 on confirm; for a service order,
     * asks to confirm completion and sends status 1; any other type does nothing.
     */
    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        switch (mOrderType) {
            case gotoIntent.ORDERTYPE_PAY:
                tvCancel.setText("取消订单");
                mInfoDialog = new InfoDailog(this);
                mInfoDialog.show();
                // The dialog is shown first, then given its texts and its confirm handler;
                // dialogClick(2) leads to a cancel request.
                mInfoDialog.setData("确认取消该订单？", "确认取消", "暂不取消", new dialogClick(2));
                break;
            case gotoIntent.ORDERTYPE_SERVICE:
                tvPay.setText("确定完成");
                mInfoDialog = new InfoDailog(this);
                mInfoDialog.show();
                mInfoDialog.setData("确认该订单以完成？", "确认订单", "暂不确认", new dialogClick(1));
                break;
            default:
                break;
        }
    }

    /**
     * A pay order goes to the payment screen; a service order asks for confirmation and sends
     * status 1. The binding also calls func after this on the same click.
     */
    @OnClick(R.id.tv_pay)
    public void okClick() {
        switch (mOrderType) {
            case gotoIntent.ORDERTYPE_PAY:
                gotoPay();
                break;
            case gotoIntent.ORDERTYPE_SERVICE:
                tvPay.setText("确定完成");
                mInfoDialog = new InfoDailog(this);
                mInfoDialog.show();
                mInfoDialog.setData("确认该订单以完成？", "确认完成", "暂不确认", new dialogClick(1));
                break;
            default:
                break;
        }
    }

    private void gotoPay() {
        // order_amount must parse as a double: "12.50" gives 12.5, while null or non-numeric text
        // throws.
        double price = Double.parseDouble(mMyOrderBean.order_amount);
        // TAG_ORDERDETAIL_ACTIVITY_PAY is also the request code that onActivityResult treats as
        // the payment screen's return.
        gotoIntent.gotoPay(this, CommitOrderPayActivity.class, gotoIntent.TAG_ORDERDETAIL_ACTIVITY_PAY, mMyOrderBean.order_sn, price);
    }

    private void initLv() {
        // Header and footer are inflated with no parent and become ListView header and footer rows
        // below.
        mHeadView = getLayoutInflater().inflate(R.layout.layout_order_detail_part_2, null);
        tvOrderSn = (TextView) mHeadView.findViewById(R.id.tv_order_sn);
        tvOrderTime = (TextView) mHeadView.findViewById(R.id.tv_order_time);
        tvOrderStatus = (TextView) mHeadView.findViewById(R.id.tv_order_stauts);
        imgStatus = (ImageView) mHeadView.findViewById(R.id.img_pic);
        tvuserInfo = (TextView) mHeadView.findViewById(R.id.tv_user_info);
        tvShopinfo = (TextView) mHeadView.findViewById(R.id.tv_shop_info);

        mFootView = getLayoutInflater().inflate(R.layout.layout_order_detail_part_3, null);
        tvPayWar = (TextView) mFootView.findViewById(R.id.tv_pay_way);
        tvBonusName = (TextView) mFootView.findViewById(R.id.tv_bonus_name);
        tvPriceTotal = (TextView) mFootView.findViewById(R.id.tv_price_total);
        tvPriceBonus = (TextView) mFootView.findViewById(R.id.tv_price_coupon);
        tvPricetPay = (TextView) mFootView.findViewById(R.id.tv_price_pay);
        tvmark = (TextView) mFootView.findViewById(R.id.tv_mark);

        // Header and footer are added before setAdapter, because older Android versions reject
        // headers added after an adapter is set.
        lvOrderDetail.addHeaderView(mHeadView);
        lvOrderDetail.addFooterView(mFootView);

        // mAdapter is still null on the single call from onCreate, so a new adapter is created
        // here; it also receives mOrderType.
        if (mAdapter == null) {
            mAdapter = new LvCommitProductAdp(this, null, mOrderType);
        }
        // Rows come from the order's child list; the positions used by commentClick and
        // onActivityResult index into this same list.
        mAdapter.setData(mMyOrderBean.child);
        mAdapter.setCallback(new commentClick());
        lvOrderDetail.setAdapter(mAdapter);
    }

    /**
     * Sets the bottom buttons and header status per order type. INVISIBLE keeps a button's space
     * while GONE removes it, and a type not listed keeps the layout defaults.
     */
    private void initBottom() {
        switch (mOrderType) {
            case gotoIntent.ORDERTYPE_PAY:
                tvCancel.setText("取消订单");
                tvPay.setText("去付款");
                tvOrderStatus.setText("待付款");
                imgStatus.setImageResource(R.mipmap.order01);
                break;
            case gotoIntent.ORDERTYPE_SERVICE:
                tvCancel.setVisibility(View.INVISIBLE);
                tvPay.setText("确定完成");
                tvOrderStatus.setText("待服务");
                imgStatus.setImageResource(R.mipmap.order02);
                break;
            case gotoIntent.ORDERTYPE_COMPLETE:
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvOrderStatus.setText("完成");
                imgStatus.setImageResource(R.mipmap.order04);
                break;
            case gotoIntent.ORDERTYPE_COMMENT:
                tvOrderStatus.setText("待评价");
                tvCancel.setVisibility(View.INVISIBLE);
                tvPay.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.order04);
                break;
            case gotoIntent.ORDERTYPE_CANCEL:
                tvOrderStatus.setText("取消");
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.order01);
                break;
        }
    }

    /**
     * Bound to the same tv_pay click as okClick and run after it; its switch has only a default
     * branch, so it returns without effect.
     */
    @OnClick(R.id.tv_pay)
    public void func() {
        switch (mOrderType) {
            default:
                return;
        }
    }

    /**
     * Posts order_id, the new status and the user's uid and token. Type 1 is completion and 2 is
     * cancellation, as sent from dialogClick, and the same type is handed to both listeners.
     */
    private void ChangeOrder(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", "" + mMyOrderBean.order_id);
        params.put("status", "" + type);
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getChangeOrder(params,
                new completeListener(type), new errListener(type));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK returns are handled; a comment or payment screen closed without OK leaves this
        // screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == gotoIntent.TAG_ORDERDETAIL_ACTIVITY_COMMENT) {
                // The comment screen sends back the row position, which defaults to row 0 if
                // missing. Setting iscomment to 1 redraws the row without a refetch and stops
                // commentClick from reopening it.
                int position = data.getIntExtra("position", 0);
                mMyOrderBean.child.get(position).iscomment = 1;
                mAdapter.notifyDataSetChanged();
                // Tells the caller the order changed while this screen stays open.
                setResult(RESULT_OK);
            } else if (requestCode == gotoIntent.TAG_ORDERDETAIL_ACTIVITY_PAY) {
                //当从付款页面跳到该页面时
                setResult(RESULT_OK);
                // An OK return from payment closes this screen and passes RESULT_OK on to its own
                // caller.
                finish();
            }
        }
    }

    /**
     * Handles the status-change reply. A null result from HJsonHelp.getResult is dropped without a
     * toast; otherwise the server message is toasted, and code 200 closes the screen.
     */
    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int type) {
            mType = type;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean == null) {
                return;
            }
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            // Types 1 and 2 end the same way; any other type, or a code other than 200, only shows
            // the message.
            if (resultBean.resultCode == 200) {
                if (mType == 1) {
                    //完成订单
                    setResult(RESULT_OK);
                    finish();
                } else if (mType == 2) {
                    //取消订单
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    private class errListener implements Response.ErrorListener {
        int mType;

        public errListener(int type) {
            mType = type;
        }

        /**
         * A network failure leaves the screen open and says so.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            MyApplication.getInstance().ShowToast("失败");
        }
    }

    /**
     * Confirm handler for the dialog: it dismisses the dialog and sends its type as the new
     * status. Types other than 1 and 2 do nothing and leave the dialog open.
     */
    private class dialogClick implements View.OnClickListener {
        int type;

        public dialogClick(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 1:
                    //完成订单
                    mInfoDialog.dismiss();
                    ChangeOrder(1);
                    break;
                case 2:
                    //取消订单
                    mInfoDialog.dismiss();
                    ChangeOrder(2);
                    break;
            }
        }
    }

    /**
     * Opens the comment screen only for a product not yet commented (iscomment 0), passing goods
     * id, row position and order number. The position comes back in onActivityResult to mark that
     * row.
     */
    private class commentClick implements LvCommitProductAdp.commentListener {
        @Override
        public void commit(int position) {
            if (mMyOrderBean.child.get(position).iscomment == 0) {//0未评价
                String goodsid = mMyOrderBean.child.get(position).goods_id;
                String ordersn = mMyOrderBean.order_sn;
                gotoIntent.gotoComment(OrderDetailActivity.this,
                        CommentActivity.class, gotoIntent.TAG_ORDERDETAIL_ACTIVITY_COMMENT, goodsid, position, ordersn);
            }
        }
    }
}
