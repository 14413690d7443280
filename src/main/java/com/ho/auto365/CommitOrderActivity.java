/*
 * Checkout screen that shows the products passed in, lets the user set a contact, a service store
 * and a coupon, and submits the order. onCreate reads the products, the total and the exchange
 * flag from the intent, builds the list header and footer, and then getData asks the server for
 * default order info. Choices made on the contact, store and coupon screens come back through
 * onActivityResult into mName, mMobile, mStore and mBonus, which commit checks and commitData
 * sends. One listener class handles both requests, using type 1 for the order info and type 2 for
 * the placed order.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.ho.Adapter.LvCommitProductAdp;
import com.ho.Bean.BonusBean;
import com.ho.Bean.CommitOrderInfoBean;
import com.ho.Bean.HResultBean;
import com.ho.Bean.OrderBean;
import com.ho.Bean.ProductBean;
import com.ho.Bean.StoreInfoBean;
import com.ho.View.MyListview;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommitOrderActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.lv_product_list)
    MyListview lvProductList;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_fine_total_price)
    TextView tvFineTotalPrice;
    private View mheadView;
    private View mfootView;
    private TextView tvToatlPrice;
    private TextView tvBonusPrice;
    private TextView tvContactInfoData;
    private TextView tvStoreInfo;
    private TextView tvBonusInfo;
    private View mViewEditCoupon;
    private View mViewShopChoice;
    private View mviewEditCotact;
    private ArrayList<ProductBean> mProductList;
    /**
     * Total from the intent, 0 if missing. It is shown and sent as order_amount without the
     * coupon; the coupon is subtracted only in the payable label.
     */
    private Double mTotalPrice;
    private EditText etmark;
    private LoadingDialog mLoading;
    private StoreInfoBean mStore;
    /**
     * mStore and mBonus stay null until picked. commit requires a store, while the coupon is
     * optional and is sent as empty strings when absent.
     */
    private BonusBean mBonus;
    /**
     * Filled from getData's response; the store and coupon rows depend on it.
     */
    private CommitOrderInfoBean mCommitInfo;

    /**
     * mName is reset to empty when the order info arrives, so commit keeps asking for a name until
     * the contact editor returns one.
     */
    private String mName = "";
    private String mMobile = "";
    View rlPrice;
    View rlbonusPrice;
    View rlbonusChoice;
    View rlPayWay;
    /**
     * Set from the isCodeProduct extra. In this mode the price, coupon and payment rows are hidden
     * and the request carries exchange fields taken from the first product.
     */
    private boolean isCodeShop=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_order);
        ButterKnife.bind(this);
        // The order matters: initLv needs mProductList and mTotalPrice from init, while initView
        // and initCode need the header and footer views that initLv inflates.
        init();
        initLv();
        initView();
        getData();
        updateTotalPrice();
        initCode();
    }

    private void initCode() {
        if(isCodeShop){
            mViewEditCoupon.setVisibility(View.GONE);
            rlPrice.setVisibility(View.GONE);
            rlbonusChoice.setVisibility(View.GONE);
            rlbonusPrice.setVisibility(View.GONE);
            // Runs after updateTotalPrice, so in exchange mode this points text overwrites the
            // money total in the bottom label.
            tvFineTotalPrice.setText("消耗积分"+mProductList.get(0).exchange_integral);
            rlPayWay.setVisibility(View.GONE);
        }
    }

    private void init() {
        mLoading = new LoadingDialog(this);
        isCodeShop=getIntent().getBooleanExtra("isCodeProduct",false);
        tvTopbar.setText("结算");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        mProductList = (ArrayList<ProductBean>) getIntent().getSerializableExtra("data");
        mTotalPrice = getIntent().getDoubleExtra("total", 0);
    }

    private void initLv() {
        mheadView = getLayoutInflater().inflate(R.layout.layout_commit_oreder_part_head, null);
        tvContactInfoData = (TextView) mheadView.findViewById(R.id.tv_user_info);
        tvStoreInfo = (TextView) mheadView.findViewById(R.id.tv_shop_info);
        tvStoreInfo.setText("请选择");
        tvContactInfoData.setText("点击编辑");
        mfootView = getLayoutInflater().inflate(R.layout.layout_commit_order_part_payinfo, null);
        tvToatlPrice = (TextView) mfootView.findViewById(R.id.tv_product_total_price);
        tvBonusPrice = (TextView) mfootView.findViewById(R.id.tv_product_benefit_total_price);
        tvBonusInfo = (TextView) mfootView.findViewById(R.id.tv_bonus_info);
        rlPrice =mfootView.findViewById(R.id.rl_price);
        rlbonusPrice =mfootView.findViewById(R.id.rl_bonus_price);
        rlbonusChoice =mfootView.findViewById(R.id.rl_bonus);
        rlPayWay =mfootView.findViewById(R.id.rl_pay);
        etmark = (EditText) mfootView.findViewById(R.id.et_mark);
        lvProductList.addFooterView(mfootView);
        lvProductList.addHeaderView(mheadView);
        // Concatenating a Double prints Java's default form, so 120 shows as ¥120.0.
        tvToatlPrice.setText("¥" + mTotalPrice);
        // The adapter gets only the product list; the header and footer rows sit around it in the
        // list.
        lvProductList.setAdapter(new LvCommitProductAdp(this, mProductList));
    }

    private void initView() {
        mviewEditCotact = mheadView.findViewById(R.id.rl_edit_useinfo);
        mViewEditCoupon = mfootView.findViewById(R.id.rl_bonus);
        mViewShopChoice = mheadView.findViewById(R.id.rl_edit_shopinfo);
        mviewEditCotact.setOnClickListener(this);
        mViewEditCoupon.setOnClickListener(this);
        mViewShopChoice.setOnClickListener(this);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_commit_order)
    public void commitOrder() {
        commit();
    }

    public void gotoContace() {
        gotoIntent.gotoEditContact(this, EditContactInfoActivity.class, gotoIntent.TAG_EDIT_CONTACT, mMobile, mName);
    }

    public void gotoShop() {
        gotoIntent.gotoEditShop(this, EditShopListActivity.class, gotoIntent.TAG_EDIT_STORE, mCommitInfo.store);
    }

    public void gotoCoupon() {
        gotoIntent.gotoEditCoupon(this, EditCouponActivity.class, gotoIntent.TAG_EDIT_BONUS, mCommitInfo.bonus);
    }

    public void getData() {
        mLoading.show();
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        // Sends the total before any coupon as a string, so 99.5 becomes "99.5".
        params.put("total_amount", mTotalPrice + "");
        StringRequest req = VolleyRequestQueue.getCommitOrderInfo(params, new completeListener(1), new errListener(1));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    public void commitData() {
        mLoading.show();
        Gson json = new Gson();
        // goods_info is the whole product list turned into a JSON array by Gson.
        String productInfo = json.toJson(mProductList);
        // Removes every space, not just the ends, so "a b" is sent as "ab".
        String mark = etmark.getText().toString().replaceAll(" ", "");
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("mark", mark);
        params.put("pay_id", "0");
        params.put("bonus_id", mBonus != null ? mBonus.bonus_id : "");
        params.put("store_id", mStore != null ? mStore.store_id : "");
        params.put("order_amount", mTotalPrice + "");
        params.put("mobile", mMobile);
        params.put("consignee", mName);
        // When a coupon is chosen, both its id and its amount go to the server; without one, both
        // fields are empty strings.
        params.put("bonus", mBonus != null ? mBonus.type_money + "" : "");
        params.put("goods_info", productInfo);
        // Exchange orders add extension fields taken from the first product and replace the
        // order_amount put above with "0".
        if(isCodeShop){
            params.put("extension_code", "exchange_goods");
            params.put("extension_id", mProductList.get(0).goods_id);
            params.put("integral", mProductList.get(0).exchange_integral);
            params.put("order_amount","0");
        }
        StringRequest req = VolleyRequestQueue.getCommitOrder(params, new completeListener(2), new errListener(2));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Store and coupon entries read mCommitInfo, which stays null until getData's response
     * succeeds; until then the store row does nothing and the coupon row reports no coupons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_edit_useinfo:
                gotoContace();
                break;
            case R.id.rl_edit_shopinfo:
                if (mCommitInfo != null) gotoShop();
                break;
            case R.id.rl_bonus:
                if (mCommitInfo != null && mCommitInfo.bonus != null && mCommitInfo.bonus.size() > 0) {
                    gotoCoupon();
                } else {
                    MyApplication.getInstance().ShowToast("没有可用优惠券");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are applied; a cancelled picker leaves the earlier choices
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == gotoIntent.TAG_EDIT_CONTACT) {
                String name = data.getStringExtra("name");
                String mobileName = data.getStringExtra("mobile");
                tvContactInfoData.setText(name + " " + mobileName);
                mName = name;
                mMobile = mobileName;
            } else if (requestCode == gotoIntent.TAG_EDIT_STORE) {
                StoreInfoBean item = (StoreInfoBean) data.getSerializableExtra("data");
                tvStoreInfo.setText(item.store_name);
                mStore = item;
            } else if (requestCode == gotoIntent.TAG_EDIT_BONUS) {
                BonusBean item = (BonusBean) data.getSerializableExtra("data");
                tvBonusInfo.setText(item.type_name);
                tvBonusPrice.setText("-¥" + item.type_money);
                mBonus = item;
                // A new coupon changes the payable amount, so the bottom label is recomputed.
                updateTotalPrice();
            }

        }
    }

    private void updateTotalPrice() {
        // For example, a total of 100.0 with a coupon type_money of 20 gives 80.0, shown as
        // 实付金额:¥80.0.
        Double total = mTotalPrice - (mBonus != null ? mBonus.type_money.doubleValue() : 0.0);
        tvFineTotalPrice.setText("实付金额:¥" + total);
    }

    /**
     * 有限制条件不全提示
     */
    private void commit() {
        // Name, mobile and store are checked in that order, and only the first missing one is
        // reported. The coupon is never required.
        if (TextUtils.isEmpty(mName)) {
            MyApplication.getInstance().ShowToast("请输入联系人姓名");
        } else if (TextUtils.isEmpty(mMobile)) {
            MyApplication.getInstance().ShowToast("请输入联系人电话");
        } else if (mStore == null) {
            MyApplication.getInstance().ShowToast("请选择服务门店");
        } else {
            commitData();
        }
    }

    //网络异常
    private class errListener implements Response.ErrorListener {
        int mType;

        public errListener(int pType) {
            super();
            mType = pType;

        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Failures of both requests end here alike, since the type is not consulted.
            mLoading.dismiss();
            MyApplication.getInstance().ShowToast("失败");
        }

    }

    //网络正常
    private class completeListener implements Response.Listener<String> {
        int mtype;

        public completeListener(int pType) {
            super();
            mtype = pType;
        }

        @Override
        public void onResponse(String response) {
            mLoading.dismiss();
            HResultBean resultBean = HJsonHelp.getResult(response);
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            if (resultBean != null && resultBean.resultCode == 200) {
                // Type 1 is the order info from getData; any other type is the order placed by
                // commitData.
                if (mtype == 1) {
                    mCommitInfo = (CommitOrderInfoBean) HJsonHelp.getObjectByJson(resultBean.data, CommitOrderInfoBean.class);
                    // Shows the server's default phone and prefills mMobile with it, but leaves
                    // the name empty for the user to enter.
                    tvContactInfoData.setText("点击编辑姓名 " + mCommitInfo.mobile_phone);
                    mName = "";
                    mMobile = mCommitInfo.mobile_phone;
                } else {
                    OrderBean order = (OrderBean) HJsonHelp.getObjectByJson(resultBean.data, OrderBean.class);
                    // order_amount comes back from the server as a string. A positive value opens
                    // payment with order_sn and the amount and closes this screen; zero or less
                    // goes straight back to HostActivity.
                    Double price=Double.parseDouble(order.order_amount);
                   if(price>0) {
                       gotoIntent.gotoPay(CommitOrderActivity.this, CommitOrderPayActivity.class, gotoIntent.TAG_COMMIT_ORDER_ACTIVITY, order.order_sn, price);
                       MyApplication.getInstance().ShowToast(resultBean.resultMessage);
                       finish();
                   }else{
                       MyApplication.getInstance().ShowToast("下单成功");
                        Intent intent =new Intent(CommitOrderActivity.this, HostActivity.class);
                       // With CLEAR_TOP, if HostActivity is already in the task, the activities
                       // above it, including this one, are finished.
                       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                       startActivity(intent);
                   }
                }
            } else {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
        }
    }
}
