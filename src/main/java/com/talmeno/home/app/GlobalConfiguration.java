/*
 * Plugs into the framework's configuration hook. Three of its four callbacks add nothing, and the
 * app-lifecycle callback registers a LeakCanaryLifecycle so that its callbacks run alongside the
 * application's own.
 */
package com.talmeno.home.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    /**
     * Leaves the global builder untouched, so the framework's defaults apply.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends to the list, so any entries already in it are kept.
        lifecycles.add(new LeakCanaryLifecycle());
    }

}
