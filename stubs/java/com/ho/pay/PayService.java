/*
 * Stand-in for the WeChat payment service, which can't be had here (no WeChat SDK, no app to pay
 * with). It answers every payment unpaid: onPayResult(false) is posted on the main looper, so the
 * order stays unpaid.
 */
package com.ho.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ho.Bean.WXPrePayBean;

public class PayService {

    public static PayService instance = new PayService();

    public interface PayCallback {
        void onPayResult(boolean paid);
    }

    public void pay(Context context, WXPrePayBean req, final PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(false);
            }
        });
    }
}
