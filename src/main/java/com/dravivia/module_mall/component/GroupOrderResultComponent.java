/*
 * Activity-scoped Dagger component for GroupOrderResultActivity that draws on
 * GroupOrderResultModule and the objects AppComponent exposes; the builder must receive both the
 * view and AppComponent before build().
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.GroupOrderResultModule;
import com.dravivia.module_mall.mvp.contract.GroupPayResultContract;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 拼团订单组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = GroupOrderResultModule.class ,dependencies = AppComponent.class)
public interface GroupOrderResultComponent {
    void inject(GroupOrderResultActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds GroupPayResultContract.View2, which GroupOrderResultModule must request by that
         * type. Required and non-null.
         */
        @BindsInstance
        GroupOrderResultComponent.Builder view(GroupPayResultContract.View2 view);

        /**
         * Supplies the app-wide objects the module's bindings may depend on; null is rejected, and
         * build() fails if it is missing.
         */
        GroupOrderResultComponent.Builder appComponent(AppComponent appComponent);

        GroupOrderResultComponent build();
    }

}
