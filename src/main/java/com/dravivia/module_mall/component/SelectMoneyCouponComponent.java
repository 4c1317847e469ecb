package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.CouponModule;
import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.ui.fragment.SelectMoneyCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.a.c.b_2
@Component(modules = CouponModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SelectMoneyCouponComponent {
    void inject(SelectMoneyCouponFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setViewModule(CouponContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        SelectMoneyCouponComponent build();
    }
}
