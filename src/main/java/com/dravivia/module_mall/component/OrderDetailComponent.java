/*
 * Activity-scoped Dagger component that injects OrderDetailActivity from OrderDetailModule and
 * AppComponent; bindings with @ActivityScope are created once per built component.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.OrderDetailModule;
import com.dravivia.module_mall.mvp.contract.OrderDetailContract;
import com.dravivia.module_mall.mvp.ui.activity.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 等待支付
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = OrderDetailModule.class ,dependencies = AppComponent.class)
public interface OrderDetailComponent {
    /**
     * Fills members declared on OrderDetailActivity and its superclasses; call it only on a
     * component built with both inputs.
     */
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds OrderDetailContract.View2 for OrderDetailModule; required and non-null.
         */
        @BindsInstance
        OrderDetailComponent.Builder view(OrderDetailContract.View2 view);

        OrderDetailComponent.Builder appComponent(AppComponent appComponent);

        OrderDetailComponent build();
    }

}
