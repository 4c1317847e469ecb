// Stand-in for the Tencent X5 (TBS) SDK's QbSdk: the X5 core is never downloaded here, so initialisation
// reports that the X5 view could not be set up and the system android.webkit.WebView is used instead.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class QbSdk {

    private static final String TAG = "QbSdk";

    private static boolean sensitiveApiDisabled;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void disableSensitiveApi() {
        sensitiveApiDisabled = true;
        Log.i(TAG, "sensitive API disabled");
    }

    /** Clears the web views' cache (the system WebView's here). */
    public static void clearAllWebViewCache(Context context, boolean includeCookie) {
        new android.webkit.WebView(context).clearCache(true);
        if (includeCookie) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        }
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        Log.i(TAG, "X5 core absent (sensitive API disabled: " + sensitiveApiDisabled + "), using the system WebView");
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
