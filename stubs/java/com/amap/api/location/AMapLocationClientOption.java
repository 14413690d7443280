/*
 * Stand-in for the AMap (Gaode) location SDK, which is not served by any package registry.
 * Only the members this app calls. AMapLocationClient applies onceLocation and needAddress (with
 * the SDK's defaults: repeated fixes, address included); the location mode is accepted and
 * ignored, as the stand-in's point does not depend on it. See AMapLocationClient for where the
 * location comes from.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private boolean onceLocation = false;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
