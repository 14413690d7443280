/*
 * Shows the logged-in user's cart as a list with per-row delete, quantity change and selection, a
 * select-all box and a running total of the selected rows. initPage chooses between the login
 * prompt and a cart request. The list, delete and quantity requests share one completeListener,
 * whose type 0, 1 or 2 says how to apply the response to mcarList. Every change to selection or
 * quantity re-runs getToatal, and the order button passes the selected rows and their rounded sum
 * to the order screen.
 */
package com.ho.auto365;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvShopCarAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.ProductBean;
import com.ho.View.MyListview;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页面购物车
 */

public class ShopCarFragment extends Fragment {

    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.rl_nocontent)
    RelativeLayout rlNocontent;
    @BindView(R.id.lv_shopcar)
    MyListview lvShopcar;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.tv_total_price)
    TextView tvToatalPrice;
    @BindView(R.id.tv_commint_order)
    TextView tvCommintOrder;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.img_car_pic)
    ImageView imgCarPic;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    private LvShopCarAdp mAdapter;
    /**
     * Replaced by each successful list response; null until the first one arrives, and null again
     * if the data cannot be parsed.
     */
    ArrayList<ProductBean> mcarList;
    private View mView;
    /**
     * Shown for deletes and quantity edits. The list request does not show it, but its response
     * dismisses it anyway.
     */
    LoadingDialog mLoading;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * The bottom bar starts hidden and is shown only when a list with rows arrives, so a
     * logged-out or empty cart never shows a total or order button.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_shopcar, container, false);
        ButterKnife.bind(this, mView);
        mLoading = new LoadingDialog(getActivity());
        init();
        llBottom.setVisibility(View.GONE);
        initPage();
        return mView;
    }

    private void init() {
        tvTopbar.setText("购物车");
        if (mAdapter == null) {
            mAdapter = new LvShopCarAdp(getActivity());
        }
        lvShopcar.setAdapter(mAdapter);
        // Row actions come back through MyShopChangeListener, which turns each one into a request.
        mAdapter.setShopCarChangeListener(new MyShopChangeListener());
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initPage();
            }
        });
    }

    /**
     * 判断登陆状态
     */
    private void initPage() {
        // Both the login flag and a user bean must be present. Otherwise no request is made, and
        // the swipe spinner is stopped here.
        if (MyApplication.getInstance().isLogin && MyApplication.getInstance().mUserbean != null) {
            hasdataStatusPage();
            commitInfoHttp();
        } else {
            swip.setRefreshing(false);
            noLoginStatusPage();
        }
    }

    /**
     * 该用户没有数据
     */
    private void noDataStatusPage() {
        // Shows the empty panel with the cart picture and the no-data text, and hides the login
        // link.
        rlNocontent.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        imgCarPic.setVisibility(View.VISIBLE);
    }

    /**
     * 未登录
     */
    private void noLoginStatusPage() {
        // Shows the empty panel with the login link, and hides the cart picture and the no-data
        // text.
        imgCarPic.setVisibility(View.GONE);
        rlNocontent.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }

    /**
     * 有数据
     */
    private void hasdataStatusPage() {
        // Only hides the empty panel; the bottom bar is left to the list response.
        rlNocontent.setVisibility(View.GONE);
    }

    @OnCheckedChanged(R.id.ck_all)
    public void checkAll(boolean ischeck) {
        // Returns without touching rows or total when there is no list yet or it is empty.
        if (mcarList == null || mcarList.size() <= 0)
            return;
        if (ischeck) {
            for (int i = 0; i < mcarList.size(); i++) {
                mcarList.get(i).ischeck = true;
            }
        } else {
            for (int i = 0; i < mcarList.size(); i++) {
                mcarList.get(i).ischeck = false;
            }
        }
        getToatal();
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_commint_order)
    public void gotoCommit() {
        commitOrder();
    }

    @OnClick(R.id.tv_login)
    public void gotoLogin() {
        gotoIntent.gotoLoginingd(getActivity(), LoginActivity.class, gotoIntent.TAG_SHOPCAR_ACTIVITY);
    }

    /**
     * Handles a failure of any of the three requests the same way. mcarList is not changed, so
     * after a failed delete or edit the row stays as it was.
     */
    private class errListener implements Response.ErrorListener {
        int mType;
        int mposition;

        public errListener(int pType, int position) {
            this.mType = pType;
            this.mposition = position;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            mLoading.dismiss();
            swip.setRefreshing(false);
            MyApplication.getInstance().ShowToast("失败");
        }
    }

    private class completeListener implements Response.Listener<String> {
        /**
         * mtype 0 is the list load, 1 a delete and 2 a quantity edit; position and productNum
         * matter only for 1 and 2.
         */
        int mtype, position, productNum;

        public completeListener(int pType, int position, int productNum) {
            this.mtype = pType;
            this.position = position;
            this.productNum = productNum;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            mLoading.dismiss();
            if (resultBean != null && resultBean.resultCode == 200) {
                if (mtype == 0) {
                    //获取商品列表
                    swip.setRefreshing(false);
                    mcarList = HJsonHelp.getListByJson(resultBean.data, ProductBean.class);
                    mAdapter.setData(mcarList);
                    // An empty or unparsable list counts as no data: the rows and the bottom bar go.
                    if (mcarList != null && mcarList.size() > 0) {
                        llBottom.setVisibility(View.VISIBLE);
                        getToatal();
                    } else {
                        llBottom.setVisibility(View.GONE);
                        noDataStatusPage();
                    }
                } else if (mtype == 1) {
                    //删除商品
                    mcarList.remove(position);
                    // Any exception from the cast or from updateUser is swallowed, so a host that
                    // is not a HostActivity just skips the user refresh.
                    try {
                        ((HostActivity) getActivity()).updateUser();
                    } catch (Exception e) {
                    }
                    if (mcarList == null || mcarList.size() == 0) {
                        noDataStatusPage();
                    }
                    mAdapter.notifyDataSetChanged();
                    getToatal();
                } else {
                    //编辑商品
                    mcarList.get(position).goods_number = productNum;
                    // Redraws with the quantity sent in editNum; only code 200 is checked here,
                    // and the response data is not read.
                    mAdapter.notifyDataSetChanged();
                    getToatal();
                }
            } else {
                if (resultBean != null)
                    MyApplication.getInstance().ShowToast(resultBean.resultMessage);
                // A failed list load shows the empty panel, while failed deletes and edits leave
                // the page as it is.
                if (mtype == 0) {
                    noDataStatusPage();
                }
            }
        }
    }

    /**
     * Sends rec_id with uid and token; the row index travels in the listener, which removes the
     * row on success.
     */
    private void deleteDatHttp(String recid, final int position) {
        mLoading.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("rec_id", recid);
        // 删除操作
        StringRequest stringRequest = VolleyRequestQueue
                .getDelete(params, new completeListener(1, position, 0), new errListener(1, position));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * productnum is the new quantity to store, not the amount of change.
     */
    private void editNum(String recid, final int position, final int productnum) {
        mLoading.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("rec_id", recid);
        params.put("goods_number", productnum + "");
        // 更新操作
        StringRequest stringRequest = VolleyRequestQueue
                .getEditShopCarNum(params, new completeListener(2, position, productnum), new errListener(2, position));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    private void commitInfoHttp() {
        // Stops the swipe spinner before the request is sent, so a pull-down shows no spinner
        // while the list loads.
        swip.setRefreshing(false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        //更新购物车列表
        StringRequest stringRequest = VolleyRequestQueue
                .getShopCarList(params, new completeListener(0, 0, 0), new errListener(0, 0));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    public void updateData() {
        initPage();
    }

    public class MyShopChangeListener implements LvShopCarAdp.onShopCarChangeListener {

        @Override
        public void delete(int position) {
            // Reads the row through the adapter, so position is an index into the adapter's data.
            ProductBean item = (ProductBean) mAdapter.getItem(position);
            deleteDatHttp(item.rec_id, position);
        }

        @Override
        public void productAdd(int position, int productNum) {
            ProductBean item = (ProductBean) mAdapter.getItem(position);
            // No upper limit on the quantity is checked here.
            editNum(item.rec_id, position, productNum);
        }

        @Override
        public void productCut(int position, int productNum) {
            ProductBean item = (ProductBean) mAdapter.getItem(position);
            // Quantities below 1 are refused here: going down from 1 gives 0, which only shows a
            // toast.
            if (productNum < 1) {
                MyApplication.getInstance().ShowToast("商品数量最少为1");
            } else {
                editNum(item.rec_id, position, productNum);
            }
        }

        @Override
        public void porductChoice(int position) {
            // Flips the row's selection flag, then redraws and recomputes the total.
            if (mcarList.get(position).ischeck) {
                mcarList.get(position).ischeck = false;
            } else {
                mcarList.get(position).ischeck = true;
            }
            mAdapter.notifyDataSetChanged();
            getToatal();
        }
    }

    /*计算总额*/
    private void getToatal() {
        // Sums price times quantity over the checked rows, so 12.5 × 3 + 9.99 × 1 = 47.49. The
        // loop runs over mcarList's size but reads each row through the adapter.
        Double totalPrice = 0.00;
        for (int i = 0; i < mcarList.size(); i++) {
            ProductBean item = (ProductBean) mAdapter.getItem(i);
            if (item.ischeck) {
                Double itemprice = (item.goods_price) * (item.goods_number);
                totalPrice += itemprice;
            }
        }
        // Half-up rounding to two places removes double noise, so 0.1 + 0.2 = 0.30000000000000004
        // shows as 0.3. Converting back to double drops trailing zeros, so 47.50 shows as 47.5.
        double roundedTotal = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvToatalPrice.setText("商品总额:¥" + roundedTotal);
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        // Repeats getToatal's sum while collecting the checked rows; nothing is passed on unless
        // at least one row is checked.
        Double totalPrice = 0.00;
        ArrayList<ProductBean> commitList = new ArrayList<>();
        for (int i = 0; i < mcarList.size(); i++) {
            ProductBean item = (ProductBean) mAdapter.getItem(i);
            if (item.ischeck) {
                Double itemprice = (item.goods_price) * (item.goods_number);
                totalPrice += itemprice;
                commitList.add(item);
            }
        }
        if (commitList.size() > 0) {
            double roundedTotal = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The selected rows and the two-decimal total go to CommitOrderActivity, tagged as
            // coming from the cart.
            gotoIntent.gotoCommitOrder(getActivity(), CommitOrderActivity.class, gotoIntent.TAG_SHOPCAR_ACTIVITY, commitList, roundedTotal, false);
        } else {
            MyApplication.getInstance().ShowToast("没有选择商品");
        }
    }

}
