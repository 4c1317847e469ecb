/*
 * Hooks into the framework's ConfigModule callbacks. Only injectAppLifecycle acts, registering an
 * AppLifecycle; the options hook and the activity and fragment lifecycle hooks leave the builder
 * and lists untouched.
 */
package com.talmeno.account.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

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
        // Adds to the passed list instead of replacing it, so entries already in it stay; each
        // call adds one new instance.
        lifecycles.add(new AppLifecycle());
    }
}
