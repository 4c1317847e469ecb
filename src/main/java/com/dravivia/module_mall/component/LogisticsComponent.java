/*
 * Activity-scoped Dagger component that fills LogisticsActivity's @Inject members from
 * LogisticsModule and AppComponent once both the view and AppComponent are given.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.LogisticsModule;
import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import com.dravivia.module_mall.mvp.ui.activity.LogisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 物流组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = LogisticsModule.class ,dependencies = AppComponent.class)
public interface LogisticsComponent {
    /**
     * Members are filled for the declared LogisticsActivity type and its superclasses; members
     * declared only on a subclass are not injected through this method.
     */
    void inject(LogisticsActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * LogisticsContract.View2 for LogisticsModule; required and non-null.
         */
        @BindsInstance
        LogisticsComponent.Builder view(LogisticsContract.View2 view);

        LogisticsComponent.Builder appComponent(AppComponent appComponent);

        LogisticsComponent build();
    }

}
