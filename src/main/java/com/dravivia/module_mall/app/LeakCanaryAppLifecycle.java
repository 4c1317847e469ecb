package com.dravivia.module_mall.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * App lifecycle hook. attachBaseContext and onTerminate do nothing.
 */
public class LeakCanaryAppLifecycle implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // In LeakCanary's heap-analysis process this returns at once. Any setup added below it
        // runs only in the app's own processes.
        if (LeakCanary.isInAnalyzerProcess(application)) {//判断是否为 LeakCanary 的分析进程
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void onTerminate(Application application) {

    }
}
