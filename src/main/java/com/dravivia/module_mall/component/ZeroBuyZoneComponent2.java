package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.ZeroBuyZoneModule;
import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.ui.activity.group.ZeroBuyZoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 核弹零购
 */

@com.jess.arms.a.c.a_2
@Component(modules = ZeroBuyZoneModule.class,dependencies = com.jess.arms.a.a.a_2.class)
public interface ZeroBuyZoneComponent2 {
    void inject(ZeroBuyZoneActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        ZeroBuyZoneComponent2.Builder setViewModule(ZeroBuyZoneContract.ZeroBuyZoneView view);
        ZeroBuyZoneComponent2.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        ZeroBuyZoneComponent2 build();
    }
}
