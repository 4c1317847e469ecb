package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.CarModule;
import com.dravivia.module_mall.mvp.contract.CartContract;
import com.dravivia.module_mall.mvp.ui.fragment.CarFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 购物车
 */

@com.jess.arms.a.c.b_2
@Component(modules = CarModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface CarComponent {
    void inject(CarFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        CarComponent.Builder setViewModule(CartContract.View view);
        CarComponent.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        CarComponent build();
    }
}
