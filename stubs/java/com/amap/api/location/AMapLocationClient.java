/*
 * Stand-in for the AMap (Gaode) location SDK, which is not served by any package registry.
 * Only the members this app calls.
 *
 * startLocation() does not locate anything: it posts to the main thread a fix (errorCode 0)
 * whose point and address are read from system properties:
 *   amap.lat      latitude   (default 39.9087)
 *   amap.lng      longitude  (default 116.3975)
 *   amap.address  address    (default 北京市东城区; "" when the option's needAddress is false)
 * With the option's onceLocation that is the only fix; otherwise the same fix follows every
 * 2000 ms (the SDK's default interval) until stopLocation().
 * stopLocation() and onDestroy() drop a fix that has not been delivered yet.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                if (!option.isOnceLocation())
                    handler.postDelayed(report, 2000);
                listener.onLocationChanged(new AMapLocation(0,
                        Double.parseDouble(System.getProperty("amap.lat", "39.9087")),
                        Double.parseDouble(System.getProperty("amap.lng", "116.3975")),
                        option.isNeedAddress() ? System.getProperty("amap.address", "北京市东城区") : ""));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
