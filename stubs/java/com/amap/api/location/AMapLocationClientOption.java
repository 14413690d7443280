/*
 * Stand-in for the AMap (Gaode) location SDK, which is not served by any package registry.
 * Only the members this app calls. The options are accepted and ignored (the app never hands
 * them to AMapLocationClient either). See AMapLocationClient for where the location comes from.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }
}
