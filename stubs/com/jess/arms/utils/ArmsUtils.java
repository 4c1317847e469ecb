// Stand-in for MVPArms (JessYanCoding) com.jess.arms.utils.ArmsUtils: the framework's helpers (messages on the
// top activity, starting activities, the AppComponent, MD5, views by id name, sizes, RecyclerView setup).
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** Shows text in a Snackbar on the top activity (only logged when no activity is alive). */
    public static void snackbarText(String text) {
        // This stub uses the activity added last, unlike MVPArms, which shows the Snackbar on the
        // current, resumed activity.
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top == null) {
            Log.w("ArmsUtils", "no activity to show \"" + text + "\"");
            return;
        }
        runOnMainThread(() -> {
            View content = top.findViewById(android.R.id.content);
            Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
        });
    }

    public static void makeText(Context context, String text) {
        // This stub makes a new Toast on each call, unlike MVPArms, which reuses one Toast and
        // replaces its text.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // This stub checks nothing, so a wrong Application class gives a ClassCastException,
        // unlike MVPArms, which first checks for null and for App.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of string. */
    public static String encodeToMD5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view under view whose id is named viewName (R.id.viewName), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(Context context, View view, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return id == 0 ? null : (T) view.findViewById(id);
    }

    /** The view in activity whose id is named viewName (R.id.viewName), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(Context context, Activity activity, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return id == 0 ? null : (T) activity.findViewById(id);
    }

    /** Pixels to dp. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pix2dip(Context context, int pix) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pix / density + 0.5f);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
