// Stand-in for MVPArms (JessYanCoding) com.jess.arms.utils.DeviceUtils: version, screen and device facts.
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's android:versionCode. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /** The manifest's android:versionName. */
    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    /** The status bar's height in pixels (0 when the system has none). */
    public static int getStatuBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Maker and model of the device, e.g. "Google Pixel 6". */
    public static String getDeviceName() {
        String model = Build.MODEL;
        return model.startsWith(Build.MANUFACTURER) ? model : Build.MANUFACTURER + " " + model;
    }

    /** Hides the soft keyboard shown for the view. */
    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Puts the text on the clipboard. */
    public static void copyTextToBoard(Context context, String string) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, string));
    }
}
