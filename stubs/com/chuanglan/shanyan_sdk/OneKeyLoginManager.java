// Stand-in for the ShanYan (Chuanglan) one-key login SDK's OneKeyLoginManager. One-key login needs a SIM
// card and the mobile operator's gateway, which this host has not: init succeeds (1022), but pre-login
// (getPhoneInfo) and opening the auth page fail (1023), so the app falls back to its own login screen.
// Results come back on the main thread, as JSON like the SDK's.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {

    private static final String TAG = "OneKeyLoginManager";
    private static final int CODE_INIT_SUCCESS = 1022;
    private static final int CODE_FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String appId;
    private ShanYanUIConfig authThemeConfig;
    private boolean loadingVisible;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, final InitListener listener) {
        this.appId = appId;
        final String result = result(CODE_INIT_SUCCESS, "init success, appId " + appId);
        mainHandler.post(() -> listener.getInitStatus(CODE_INIT_SUCCESS, result));
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        final String result = result(CODE_FAILED, unavailable());
        mainHandler.post(() -> listener.getPhoneInfoStatus(CODE_FAILED, result));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        authThemeConfig = config;
    }

    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        // The auth page is not opened, so the login listener is never called.
        Log.i(TAG, "auth page not opened; theme " + authThemeConfig);
        final String result = result(CODE_FAILED, unavailable());
        mainHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_FAILED, result));
    }

    public void finishAuthActivity() {
        // no auth page is ever open here
        loadingVisible = false;
    }

    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    private String unavailable() {
        return appId == null ? "SDK not initialised" : "no SIM card / operator gateway on this device";
    }

    private static String result(int code, String desc) {
        try {
            return new JSONObject().put("innerCode", code).put("innerDesc", desc).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
