/*
 * Shows a navigation summary screen. onCreate binds the views and sets the top bar, then reads the
 * store and current-position coordinates from the starting intent. It prints both pairs and fills
 * the distance row by passing the four numbers through distance() and then formatKm(); both
 * helpers are static and need no instance.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

/**
 * 导航：起点(当前位置 location_lat/location_lng)、终点(门店 lat/lng)和两点间的直线距离。
 * 由 gotoIntent.gotoNavi 打开。
 */
public class NaviActivity extends Activity {

    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_navi_start)
    TextView tvNaviStart;
    @BindView(R.id.tv_navi_end)
    TextView tvNaviEnd;
    @BindView(R.id.tv_navi_distance)
    TextView tvNaviDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi);
        // Fills the @BindView fields; it must run after setContentView and before initTop and the
        // setText calls, which would otherwise meet null fields.
        ButterKnife.bind(this);
        initTop();

        // A missing extra reads as 0, so an absent position shows as 0.0, 0.0 and the distance is
        // measured from there.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        double locationLat = getIntent().getDoubleExtra("location_lat", 0);
        double locationLng = getIntent().getDoubleExtra("location_lng", 0);

        tvNaviStart.setText("起点(当前位置)：" + locationLat + ", " + locationLng);
        tvNaviEnd.setText("终点(门店)：" + lat + ", " + lng);
        tvNaviDistance.setText("直线距离：" + formatKm(distance(locationLat, locationLng, lat, lng)));
    }

    private void initTop() {
        tvTopbar.setText("导航");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    /**
     * 两点间的直线(大圆)距离，单位公里(haversine，地球半径 6371 km)
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        // Example: (0,0) to (0,1) gives dLat 0 and dLng 0.017453 rad, a = sin²(0.0087266) ≈
        // 7.615e-5, and 6371 × 2 × atan2(0.0087266, 0.99996) ≈ 111.19 km.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * 公里数保留两位小数，如 "12.34km"
     */
    public static String formatKm(double km) {
        // Locale.US keeps the decimal separator a dot on any device locale; 111.1949 becomes
        // "111.19km".
        return String.format(Locale.US, "%.2f", km) + "km";
    }
}
