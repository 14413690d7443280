/*
 * Stand-in for the AMap (Gaode) location SDK, which is not served by any package registry.
 * Only the members this app calls.
 *
 * startLocation() does not locate anything: it posts to the main thread one fix (errorCode 0)
 * whose point and address are read from system properties:
 *   amap.lat      latitude   (default 39.9087)
 *   amap.lng      longitude  (default 116.3975)
 *   amap.address  address    (default 北京市东城区)
 * stopLocation() and onDestroy() drop a fix that has not been delivered yet.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(0,
                        Double.parseDouble(System.getProperty("amap.lat", "39.9087")),
                        Double.parseDouble(System.getProperty("amap.lng", "116.3975")),
                        System.getProperty("amap.address", "北京市东城区")));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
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
