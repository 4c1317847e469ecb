package com.dravivia.module_mall.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.k;

import com.jess.arms.a.b.n;
import com.jess.arms.b.e;

import java.util.List;

/**
 * Configuration hooks for this module. Only the app lifecycle hook adds anything.
 */
public final class GlobalConfiguration implements e {

    // =================================== ↓ 通过 ConfigModule 给框架配置项 ↓ ===================================
    @Override//用来提供一些框架必须的配置项
    public void applyOptions(Context context, n.a_2 builder) {

    }

    // ============================== ↓ 将 App 的生命周期回调放入 Application ↓ ==============================
    @Override//将app的生命周期回调接口集合
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.a.e> lifecycles) {

        // Without this entry, the LeakCanary analyzer-process check in LeakCanaryAppLifecycle
        // never runs.
        lifecycles.add(new LeakCanaryAppLifecycle());//leakcanary的生命周期
    }

    @Override//将Activity的生命周期回调接口集合
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override//将Fragment的生命周期回调接口集合
    public void injectFragmentLifecycle(Context context, List<k.b_2> lifecycles) {

    }
}
