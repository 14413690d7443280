/*
 * Starts an AMap location request and a Volley store-list request together and merges both into
 * one text row per store. Both callbacks call showShops(), which rebuilds mItems from myList and
 * the lat/lng pair, so whichever finishes second decides the final rows. If the stores arrive
 * first, their rows show 定位中.. until the first fix fills in distances. If the fix arrives first,
 * the list stays empty until the stores arrive. Location stops after the first good fix and again
 * in onDestroy.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.HResultBean;
import com.ho.Bean.ShopListBean;
import com.ho.Bean.ShopitemBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 网点地图：当前位置和所有服务门店(service_store.php)，每家门店显示坐标和离当前位置的直线距离。
 */
public class MapActivity extends Activity {
    public AMapLocationClient mLocationClient = null;

    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.lv)
    ListView lv;

    /**
     * Replaced wholesale by each successful response and read only by showShops().
     */
    private ArrayList<ShopitemBean> myList = new ArrayList<>();
    /**
     * The same list object backs mAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<String> mItems = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    // 0 表示还没有定位
    double lat = 0;
    double lng = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        setTop();
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mItems);
        lv.setAdapter(mAdapter);
        initLoaction();
        getShops();
    }

    private void setTop() {
        tvTopbar.setText("网点地图");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    private void initLoaction() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    /**
     * 定位接口回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (mLocationListener != null && amapLocation != null) {
                // Error code 0 is a good fix. Any other code only changes the label and leaves
                // location running, so a later good fix can still fill it in.
                if (amapLocation.getErrorCode() == 0) {
                    lat = amapLocation.getLatitude();
                    lng = amapLocation.getLongitude();
                    tvLocation.setText("当前位置：" + amapLocation.getAddress() + "\n" + lat + ", " + lng);
                    // Stopping after the first good fix means every distance is computed from that
                    // one position.
                    deactivate();
                    showShops();
                } else {
                    tvLocation.setText("定位失败");
                }
            }
        }
    };

    /**
     * 停止定位
     */
    public void deactivate() {
        mLocationListener = null;
        // The client is nulled below, so the later call from onDestroy skips it once the first fix
        // has already stopped it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deactivate();
    }

    /**
     * 取门店列表(一次取 100 家)
     */
    private void getShops() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("num", "100");
        params.put("pageIndex", "1");
        StringRequest stringRequest = VolleyRequestQueue
                .getShopList(params, new completeListener(), new errListener());
        VolleyHelper.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * 每家门店一行：名称、坐标、直线距离(还没定位时显示"定位中..")
     */
    private void showShops() {
        // Rows are rebuilt from scratch on each call, so the two callbacks calling it never
        // duplicate a store.
        mItems.clear();
        for (ShopitemBean item : myList) {
            String line = item.link_name;
            // The coordinates are boxed; a null or a 0 counts as missing, and such a store gets no
            // distance line.
            if (item.latitude == null || item.longitude == null
                    || item.latitude == 0 || item.longitude == 0) {
                line += "\n该地址没有坐标";
            } else {
                line += "\n坐标：" + item.latitude + ", " + item.longitude;
                if (lat == 0 || lng == 0) {
                    line += "\n距离：定位中..";
                } else {
                    line += "\n距离：" + NaviActivity.formatKm(
                            NaviActivity.distance(lat, lng, item.latitude, item.longitude));
                }
            }
            mItems.add(line);
        }
        mAdapter.notifyDataSetChanged();
    }

    private class completeListener implements Response.Listener<String> {
        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            // A null result or a code other than 200 is dropped without a toast and leaves the
            // list as it was.
            if (resultBean != null && resultBean.resultCode == 200) {
                ShopListBean listBean = (ShopListBean) HJsonHelp.getObjectByJson(resultBean.data, ShopListBean.class);
                if (listBean != null && listBean.list != null) {
                    myList = listBean.list;
                    showShops();
                } else {
                    MyApplication.getInstance().ShowToast("没有数据");
                }
            }
        }
    }

    private class errListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A failed request only shows a toast and is not retried, so the list stays as it was.
            MyApplication.getInstance().ShowToast("门店加载失败");
        }
    }
}
