/*
 * Dagger component limited to one activity's scope that injects SubmitOrderActivity from
 * SubmitOrderModule and the objects AppComponent exposes. The activity first gives the builder its
 * OrderPayView and the AppComponent, then calls build() and inject(this).
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.SubmitOrderModule;
import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.ui.activity.SubmitOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 提交订单
 */

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SubmitOrderModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SubmitOrderComponent {
    void inject(SubmitOrderActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view object into the graph so that SubmitOrderModule's bindings can
         * depend on it. Dagger's generated build() fails if it or appComponent(..) was never
         * called.
         */
        @BindsInstance
        SubmitOrderComponent.Builder view(OrderPayContract.OrderPayView view);
        SubmitOrderComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        SubmitOrderComponent build();
    }
}
