/*
 * Lists service shops page by page through a Volley request, and shows the device's address from a
 * single AMap location fix. onCreate starts the location client and the first page request side by
 * side. The fix fills lat, lng and the address label, then shuts the client down through
 * deactivate. Pull-down and pull-up both go through getDathttp, and completeListener then replaces
 * or appends rows in myList, the list the adapter was built on, keeping mCurrentPageIndex and
 * mTotalPage in step. Row taps either open the dialer or start navigation from the stored fix to
 * the shop.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvShopListAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.ShopListBean;
import com.ho.Bean.ShopitemBean;
import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 服务商家
 */

public class ServiceShopActivity extends Activity implements MyPagePullToRefreshView.OnHeaderRefreshListener, MyPagePullToRefreshView.OnFooterRefreshListener {
    /**
     * Created in initLoaction and set to null by deactivate once a fix arrives, so every lifecycle
     * method checks it for null before use.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.lv)
    MyListview lv;
    @BindView(R.id.my_pull)
    MyPagePullToRefreshView myPull;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Built once in initView over myList and the screen width; each change to myList is followed
     * by notifyDataSetChanged on it.
     */
    private LvShopListAdp mAdapter;
    private int mScreenWidth;
    /**
     * Page count derived from the server's total in completeListener; it is 1 until the first
     * response.
     */
    private int mTotalPage = 1;
    /**
     * Rows asked for per request, sent as the num parameter and used as the divisor for
     * mTotalPage.
     */
    private int mCurrentPageSize = 10;
    /**
     * Last page that actually arrived, not the last one requested; a pull-up asks for this value
     * plus one.
     */
    private int mCurrentPageIndex = 1;
    private ArrayList<ShopitemBean> myList = new ArrayList<>();
    /**
     * Both stay 0.0 until a successful fix, and LocationClick reads a zero in either as still
     * locating.
     */
    Double lat = 0.0;
    Double lng = 0.0;

    /**
     * Binding must come before setTop and initView, which use the bound views. getDisplay_2 must
     * come before initView, which hands mScreenWidth to the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoplistt);
        ButterKnife.bind(this);
        initLoaction();
        getDisplay_2();
        setTop();
        initView();
        getDathttp(1, 1);

    }

    /**
     * Asks for one high-accuracy fix that includes an address, which the listener writes into
     * tvLocation.
     */
    private void initLoaction() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为 AMapLocationClientOption.AMapLocationMode.Battery_Saving，低功耗模式。
        //设置定位模式为 AMapLocationClientOption.AMapLocationMode.Device_Sensors，仅设备模式。
        //设置定位模式为 AMapLocationClientOption.AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 定位接口回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Once deactivate has nulled this field, any late callback falls through and does
            // nothing.
            if (mLocationListener != null && amapLocation != null) {
                if (amapLocation != null
                        && amapLocation.getErrorCode() == 0) {
                    lat = amapLocation.getLatitude();
                    lng = amapLocation.getLongitude();
                    tvLocation.setText(amapLocation.getAddress());
                    // Ends location after the first good fix, so lat and lng are not updated again
                    // while the screen is open.
                    deactivate();
                } else {
                    // A failed fix leaves lat and lng at 0.0, so a navigation tap keeps showing
                    // the locating message.
                    tvLocation.setText("定位失败");
                    MyApplication.getInstance().ShowToast("定位失败:");
                }
            }
        }
    };

    /**
     * 停止定位
     */
    public void deactivate() {
        // Clears the listener field and the client together. After this, onResume, onPause and
        // onDestroy skip the client because it is null.
        mLocationListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    private void setTop() {
        tvTopbar.setText("我的门店");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @SuppressWarnings("deprecation")
    private void getDisplay_2() {
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // Width in pixels, read once and passed to the adapter in initView.
        mScreenWidth = display.getWidth();
    }

    private void initView() {
        // This activity serves as both the header and the footer refresh listener.
        myPull.setLastUpdated(new Date().toString());
        myPull.setOnFooterRefreshListener(this);
        myPull.setOnHeaderRefreshListener(this);
        if (mAdapter == null) {
            mAdapter = new LvShopListAdp(this, mScreenWidth, myList, new itemClick());
        }
        lv.setAdapter(mAdapter);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }


    /**
     * 刷新列表
     */
    private void refresh() {
        // The index is reset when page 1 arrives, so that a later load-more continues from page 2.
        getDathttp(1, 1);
    }

    /**
     * 上拉加载更多
     *
     * @param view
     */
    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
        // Asks for the page after the last one received. mCurrentPageIndex itself moves only in
        // completeListener, so a failed request leaves it where it was.
        getDathttp(mCurrentPageIndex + 1, 0);
    }

    /**
     * 下拉刷新
     *
     * @param view
     */
    @Override
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
        refresh();
    }


    /**
     * isRefres 1 marks a replace load (first load or pull-down) and shows the header spinner; 0
     * marks an append load. The same flag goes to both listeners, so the response knows which kind
     * it answers.
     */
    private void getDathttp(int pageindex, int isRefres) {
        if (isRefres == 1)
            myPull.headerRefreshingShow();
        Map<String, String> params = new HashMap<String, String>();
        params.put("num", "" + mCurrentPageSize);
        params.put("pageIndex", "" + pageindex);
        StringRequest stringRequest = VolleyRequestQueue
                .getShopList(params, new completeListener(isRefres), new errListener(isRefres));
        VolleyHelper.getInstance(this).addToRequestQueue(stringRequest);
    }


    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int type) {
            this.mType = type;
        }

        @Override
        public void onResponse(String response) {
            // Both spinners are closed whatever the type, since only one of them was running.
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean != null) {
                // The server's message is shown for every parsed response, whether it succeeded or
                // not.
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
                if (resultBean.resultCode == 200) {
                    ShopListBean listBean = (ShopListBean) HJsonHelp.getObjectByJson(resultBean.data, ShopListBean.class);
                    if (listBean != null) {
                        //计算总页数
                        int total = listBean.total;
                        // Ceiling division: total 25 with page size 10 gives 2 + 1 = 3 pages,
                        // total 20 gives 2 + 0 = 2, and total 0 gives 0.
                        mTotalPage = (total / mCurrentPageSize) + ((total % mCurrentPageSize == 0) ? 0 : 1);

                        if (myList == null)
                            myList = new ArrayList<>();
                        // Type 1 (first load or pull-down) replaces the list and resets the page
                        // index. Type 0 (pull-up) appends and advances the index only once the
                        // page has arrived.
                        if (mType == 1) {
                            myList.clear();
                            mCurrentPageIndex = 1;
                        } else {
                            mCurrentPageIndex++;
                        }
                        if (listBean != null && listBean.list != null) {
                            myList.addAll(listBean.list);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Hands the pull view the next page number and the page count; after page
                        // 3 of 3 that is 4 and 3.
                        myPull.setPage(mCurrentPageIndex + 1, mTotalPage);
                    } else {
                        MyApplication.getInstance().ShowToast("没有数据");
                    }
                }
            }
        }
    }

    /**
     * Only closes the spinners and shows a toast. Neither myList nor mCurrentPageIndex changes, so
     * the next pull asks for the same page again.
     */
    private class errListener implements Response.ErrorListener {
        int mType;

        public errListener(int type) {
            this.mType = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            MyApplication.getInstance().ShowToast("商品列表加载失败");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Carries on a location that onPause stopped before its fix arrived.
        if (mLocationClient != null)
            mLocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops an unfinished fix while the screen is hidden; once a fix has arrived the client is
        // null and nothing runs.
        if (mLocationClient != null)
            mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null here once a fix has arrived, as deactivate() already ran.
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.onDestroy();
        }
    }

    /**
     * Receives row taps from the adapter. Both dial handlers open the dialer with the number
     * filled in and place no call themselves.
     */
    private class itemClick implements LvShopListAdp.ShopItemClickListener {

        @Override
        public void PhoneClick(ShopitemBean item) {
            // Dials the item's moible_phone field, while TelClick dials its tel field.
            String phone = item.moible_phone;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }

        @Override
        public void TelClick(ShopitemBean item) {
            String tel = item.tel;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + tel);
            intent.setData(data);
            startActivity(intent);
        }

        @Override
        public void LocationClick(ShopitemBean item) {
            // Needs both the device fix and the shop's coordinates; a zero in any of the four
            // values stops navigation with a message, so a shop latitude of 0.0 counts as missing.
            if (lat == 0 || lng == 0) {
                MyApplication.getInstance().ShowToast("定位中..");
            } else {
                if (item.latitude == 0 || item.longitude == 0) {
                    MyApplication.getInstance().ShowToast("该地址没有坐标");
                } else {
                    // Passes the shop's latitude and longitude first, then the device's lat and
                    // lng from the fix.
                    gotoIntent.gotoNavi(ServiceShopActivity.this, NaviActivity.class, gotoIntent.TAG_SEVICE_SHOP, item.latitude, item.longitude, lat, lng);
                }
            }
        }
    }
}
