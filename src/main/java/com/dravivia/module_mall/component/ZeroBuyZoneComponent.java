/*
 * Dagger component limited to one activity's scope that injects ZeroBuyZoneActivity from
 * ZeroBuyZoneModule and the objects AppComponent exposes. It is built through the Builder below.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.ZeroBuyZoneModule;
import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.ui.activity.group.ZeroBuyZoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 核弹零购
 */

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ZeroBuyZoneModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ZeroBuyZoneComponent {
    void inject(ZeroBuyZoneActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * setViewModule takes the screen's ZeroBuyZoneView itself and binds it into the graph.
         * Like setAppComponent, it must be called before build(), which Dagger makes fail
         * otherwise.
         */
        @BindsInstance
        ZeroBuyZoneComponent.Builder setViewModule(ZeroBuyZoneContract.ZeroBuyZoneView view);
        ZeroBuyZoneComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        ZeroBuyZoneComponent build();
    }
}
