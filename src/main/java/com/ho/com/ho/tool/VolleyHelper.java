/*
 * Holds one Volley RequestQueue for the whole process, created on the first getInstance call.
 * addToRequestQueue gives each request its retry policy and then queues it.
 */
package com.ho.com.ho.tool;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 应用唯一的 Volley 请求队列
 */
public class VolleyHelper {

    private static VolleyHelper instance;
    private RequestQueue mRequestQueue;

    private VolleyHelper(Context context) {
        // The application context lets the queue outlive whichever screen made it.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized VolleyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyHelper(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // 超时不重发：重发的 POST 会重复下单、加购物车等
        req.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(req);
    }
}
