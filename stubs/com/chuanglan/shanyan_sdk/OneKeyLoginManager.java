// Stand-in for the ShanYan (Chuanglan) one-key login SDK's OneKeyLoginManager. The operator confirms the
// device's own number, here TelephonyManager's line-1 number: with one, pre-login succeeds (1022), the auth
// page "opens" (1000) and the login answers at once (1000) with the token {"token":"sy-<number>"}, which the
// backend replacement exchanges for a user. Without a number (no SIM, or no phone-state permission), or
// before init, pre-login and the auth page fail (1023) and the app falls back to its own login screen.
// Results come back on the main thread, as JSON like the SDK's.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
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
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INIT_SUCCESS = 1022;
    private static final int CODE_FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String appId;
    private Context context;
    private ShanYanUIConfig authThemeConfig;
    private boolean loadingVisible;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, final InitListener listener) {
        this.appId = appId;
        this.context = context.getApplicationContext();
        final String result = result(CODE_INIT_SUCCESS, "init success, appId " + appId);
        mainHandler.post(() -> listener.getInitStatus(CODE_INIT_SUCCESS, result));
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        final int code = phoneNumber() == null ? CODE_FAILED : CODE_INIT_SUCCESS;
        final String result = result(code, code == CODE_FAILED ? unavailable() : "pre-login success");
        mainHandler.post(() -> listener.getPhoneInfoStatus(code, result));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        authThemeConfig = config;
    }

    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener,
                              final OneKeyLoginListener loginListener) {
        final String number = phoneNumber();
        if (number == null) {
            Log.i(TAG, "auth page not opened; theme " + authThemeConfig);
            final String result = result(CODE_FAILED, unavailable());
            mainHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_FAILED, result));
            return;
        }
        mainHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_SUCCESS, result(CODE_SUCCESS, "auth page opened")));
        mainHandler.post(() -> {
            try {
                loginListener.getOneKeyLoginStatus(CODE_SUCCESS, new JSONObject().put("token", "sy-" + number).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void finishAuthActivity() {
        // the auth page is not drawn here
        loadingVisible = false;
    }

    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    /** The device's own number as the operator knows it, or null. */
    private String phoneNumber() {
        if (context == null) {
            return null;
        }
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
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
