package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.SubmitOrderModule;
import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.ui.activity.SubmitOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 提交订单
 */

@com.jess.arms.a.c.a_2
@Component(modules = SubmitOrderModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SubmitOrderComponent2 {
    void inject(SubmitOrderActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        SubmitOrderComponent2.Builder setViewModule(OrderPayContract.OrderPayView view);
        SubmitOrderComponent2.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        SubmitOrderComponent2 build();
    }
}
