package com.zalteto.talmeno.app.host;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.shadows.ShadowLog;

/**
 * What the app asked ARouter for. Routes of modules not yet in the build find nothing: ARouter then logs
 * "There is no route match the path [path]" (with its log on), which is how a test sees the navigation
 * was asked for.
 */
public final class Routes {

    private Routes() {
    }

    /** Turns ARouter's log on (once per JVM is enough); call before the navigation. */
    public static void watch() {
        ARouter.openLog();
    }

    /** True when the app asked for this path and ARouter found no route for it. */
    public static boolean lost(String path) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains("There is no route match the path [" + path + "]")) {
                return true;
            }
        }
        return false;
    }
}
