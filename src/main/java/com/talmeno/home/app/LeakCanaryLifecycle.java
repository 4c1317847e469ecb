/*
 * Hooks into the application lifecycle and checks whether the current process is LeakCanary's
 * heap-analysis process. onCreate returns early there and does nothing else in either case, and
 * the other two callbacks are empty.
 */
package com.talmeno.home.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class LeakCanaryLifecycle implements AppLifecycles {


    @Override
    public void onCreate(Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            return;
        }
    }

    @Override
    public void attachBaseContext(Context context) {


    }

    @Override
    public void onTerminate(Application application) {


    }
}
