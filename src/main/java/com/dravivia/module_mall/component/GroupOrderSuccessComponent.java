/*
 * Activity-scoped Dagger component wiring GroupOrderSuccessActivity from GroupOrderSuccessModule
 * and AppComponent; one built component holds one instance of each @ActivityScope binding, so it
 * should not be reused across activity instances.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.GroupOrderSuccessModule;
import com.dravivia.module_mall.mvp.contract.GroupPayStatusContract;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 拼团支付结果
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = GroupOrderSuccessModule.class ,dependencies = AppComponent.class)
public interface GroupOrderSuccessComponent {
    void inject(GroupOrderSuccessActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Bound as GroupPayStatusContract.View2 for GroupOrderSuccessModule. Null is rejected, and
         * build() fails if it is unset.
         */
        @BindsInstance
        GroupOrderSuccessComponent.Builder view(GroupPayStatusContract.View2 view);

        /**
         * AppComponent is the dependency that provides app-wide objects; passing null fails
         * immediately, and leaving it unset fails build().
         */
        GroupOrderSuccessComponent.Builder appComponent(AppComponent appComponent);

        GroupOrderSuccessComponent build();
    }

}
