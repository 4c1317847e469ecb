// Stand-in for Umeng analytics' AnalyticsConfig: answers the app's distribution channel from what the
// app configured (UMConfigure, else the manifest's UMENG_CHANNEL meta-data), as the SDK does.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {

    private static final String UNKNOWN = "Unknown";

    private static volatile String channel;

    /** Set by UMConfigure.preInit/init when they are given a channel. */
    public static void setChannel(String ch) {
        channel = ch;
    }

    public static String getChannel(Context context) {
        if (channel != null && !channel.isEmpty()) {
            return channel;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("UMENG_CHANNEL");
                if (value != null && !value.toString().isEmpty()) {
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fall through to the SDK's default
        }
        return UNKNOWN;
    }
}
