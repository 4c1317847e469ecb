/*
 * Activity-scoped Dagger component that fills GoodDetailActivity's injected members using
 * GoodDetailModule plus whatever AppComponent exposes; the builder needs both the view and
 * AppComponent.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.GoodDetailModule;
import com.dravivia.module_mall.mvp.contract.GoodDetailContract;
import com.dravivia.module_mall.mvp.ui.activity.GoodDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商品详情组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = GoodDetailModule.class ,dependencies = AppComponent.class)
public interface GoodDetailComponent {
    void inject(GoodDetailActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds GoodDetailContract.View2; build() throws IllegalStateException if this was never
         * called.
         */
        @BindsInstance
        GoodDetailComponent.Builder view(GoodDetailContract.View2 view);

        GoodDetailComponent.Builder appComponent(AppComponent appComponent);

        GoodDetailComponent build();
    }

}
