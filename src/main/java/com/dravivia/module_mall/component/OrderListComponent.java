/*
 * Fragment-scoped Dagger component for OrderListFragment that combines OrderListModule with the
 * objects AppComponent exposes.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.OrderListModule;
import com.dravivia.module_mall.mvp.contract.OrderListContract;
import com.dravivia.module_mall.mvp.ui.fragment.OrderListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 订单列表
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@FragmentScope
@Component( modules = OrderListModule.class ,dependencies = AppComponent.class)
public interface OrderListComponent {
    void inject(OrderListFragment fragment);

    @Component.Builder
    interface Builder{

        /**
         * Required OrderListContract.View2 binding; null is rejected.
         */
        @BindsInstance
        OrderListComponent.Builder view(OrderListContract.View2 view);

        /**
         * Required; build() throws IllegalStateException if this was never set.
         */
        OrderListComponent.Builder appComponent(AppComponent appComponent);

        OrderListComponent build();
    }

}
