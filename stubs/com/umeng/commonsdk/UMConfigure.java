// Stand-in for the Umeng common SDK's UMConfigure: remembers the app key and channel it is given and that
// (pre-)initialisation ran; no statistics are collected or sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.AnalyticsConfig;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static final String TAG = "UMConfigure";

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean preInitDone;
    private static volatile boolean initDone;

    public static void preInit(Context context, String key, String ch) {
        remember(key, ch);
        preInitDone = true;
        log("preInit appkey=" + appKey + " channel=" + channel);
    }

    /**
     * Context and pushSecret go unused and deviceType is only logged, whereas Umeng's init uses
     * them to set up its SDK.
     */
    public static void init(Context context, String key, String ch, int deviceType, String pushSecret) {
        remember(key, ch);
        initDone = true;
        log("init appkey=" + appKey + " channel=" + channel + " deviceType=" + deviceType
                + " (preInit before: " + preInitDone + "); nothing is sent");
    }

    private static void remember(String key, String ch) {
        if (key != null) {
            appKey = key;
        }
        if (ch != null) {
            channel = ch;
            AnalyticsConfig.setChannel(ch);
        }
    }

    private static void log(String message) {
        Log.i(TAG, message);
    }
}
