package com.talmeno.account.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecycle implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    /**
     * Any initialisation added here must come after this check, or it would also run in the
     * heap-analysis process.
     */
    @Override
    public void onCreate(Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

    }

    @Override
    public void onTerminate(Application application) {

    }

}
