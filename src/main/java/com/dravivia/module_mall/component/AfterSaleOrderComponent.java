/*
 * Activity-scoped Dagger component that injects AfterSaleOrderActivity from AfterSaleModule and
 * AppComponent; each built component keeps one instance of each @ActivityScope binding.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.AfterSaleModule;
import com.dravivia.module_mall.mvp.contract.AfterSaleContract;
import com.dravivia.module_mall.mvp.ui.activity.AfterSaleOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 售后订单组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = AfterSaleModule.class ,dependencies = AppComponent.class)
public interface AfterSaleOrderComponent {
    void inject(AfterSaleOrderActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds the view under AfterSaleContract.View2 only; a null argument is rejected and
         * build() fails if it was never set.
         */
        @BindsInstance
        AfterSaleOrderComponent.Builder view(AfterSaleContract.View2 view);

        AfterSaleOrderComponent.Builder appComponent(AppComponent appComponent);

        AfterSaleOrderComponent build();
    }

}
