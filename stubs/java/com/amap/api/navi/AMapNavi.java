/*
 * Stand-in for the AMap (Gaode) navigation SDK, which is not served by any package registry.
 * Only the members this app calls: setApiKey does nothing.
 */
package com.amap.api.navi;

import android.content.Context;

public class AMapNavi {

    public static void setApiKey(Context context, String apiKey) {
    }
}
