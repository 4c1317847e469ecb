/*
 * Passes this module's settings to the jess.arms framework through ConfigModule. The framework
 * supplies an options builder and three callback lists, and only the app-level list is added to
 * here. The builder and the Activity and Fragment lists are left unchanged.
 */
package com.dravivia.module_mall.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    // =================================== ↓ 通过 ConfigModule 给框架配置项 ↓ ===================================
    @Override//用来提供一些框架必须的配置项
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    // ============================== ↓ 将 App 的生命周期回调放入 Application ↓ ==============================
    @Override//将app的生命周期回调接口集合
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

        // add appends, so any entries already in the list are kept and this callback runs
        // alongside them.
        lifecycles.add(new LeakCanaryAppLifecycle());//leakcanary的生命周期
    }

    @Override//将Activity的生命周期回调接口集合
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override//将Fragment的生命周期回调接口集合
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
