/*
 * Activity-scoped Dagger component for NewbornZoneActivity built from NewbornZoneModule and
 * AppComponent; each build() yields an independent graph.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.NewbornZoneModule;
import com.dravivia.module_mall.mvp.contract.NewbornZoneContract;
import com.dravivia.module_mall.mvp.ui.activity.group.NewbornZoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 新人专区
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = NewbornZoneModule.class ,dependencies = AppComponent.class)
public interface NewbornZoneComponent {
    void inject(NewbornZoneActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds the view as NewbornZoneContract.View2; null is rejected, and leaving it unset
         * makes build() throw.
         */
        @BindsInstance
        NewbornZoneComponent.Builder view(NewbornZoneContract.View2 view);

        NewbornZoneComponent.Builder appComponent(AppComponent appComponent);

        NewbornZoneComponent build();
    }

}
