/*
 * Stand-in for the AMap (Gaode) location SDK, which is not served by any package registry.
 * Only the members this app calls. See AMapLocationClient for where the location comes from.
 */
package com.amap.api.location;

public class AMapLocation {

    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String address;

    AMapLocation(int errorCode, double latitude, double longitude, String address) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /** 0 = success. */
    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
