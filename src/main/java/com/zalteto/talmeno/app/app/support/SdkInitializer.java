package com.zalteto.talmeno.app.app.support;

import android.app.Activity;
import android.content.Context;

import com.qq.gdt.action.GDTAction;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import me.jessyan.linkui.commonres.login.OneKeyLogin;
import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonsdk.core.Constants;

import timber.log.Timber;

/**
 * The third-party setup that may run only after the user agreed to the terms (SplashActivity or
 * MainActivity on a first launch, AppLifecycle on later launches).
 */
public class SdkInitializer {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String GDT_USER_ACTION_SET_ID = "YOUR_GDT_USER_ACTION_SET_ID";
    private static final String GDT_APP_SECRET_KEY = "YOUR_GDT_APP_SECRET_KEY";

    private static boolean initialized;

    public static void initSdks(Context context) {
        UMConfigure.init(context, UMENG_APP_KEY, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        GDTAction.init(context, GDT_USER_ACTION_SET_ID, GDT_APP_SECRET_KEY);
        OneKeyLogin.init(context);
        WechatPayer.init(context, Constants.WX_KEY);
        initialized = true;
    }

    /**
     * True once initSdks ran in this process, that is once the consent is known for this run.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    public static void initX5(Activity activity) {
        QbSdk.initX5Environment(activity.getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Timber.i("X5 core loaded: " + isX5Core);
            }
        });
    }
}
