/*
 * Declares the fragment-scoped Dagger graph for CarFragment, implemented by DaggerCarComponent.
 * Both builder setters must be called before build(), which otherwise throws, and inject() then
 * fills the fragment's presenter, adapter and item list.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.CarModule;
import com.dravivia.module_mall.mvp.contract.CartContract;
import com.dravivia.module_mall.mvp.ui.fragment.CarFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 购物车
 */

@com.jess.arms.di.scope.FragmentScope
@Component(modules = CarModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CarComponent {
    void inject(CarFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        CarComponent.Builder setViewModule(CartContract.View2 view);
        CarComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        CarComponent build();
    }
}
