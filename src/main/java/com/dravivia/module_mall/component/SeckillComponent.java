/*
 * Activity-scoped Dagger component injecting SeckillActivity from SeckillModule and AppComponent.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.SeckillModule;
import com.dravivia.module_mall.mvp.contract.SeckillContract;
import com.dravivia.module_mall.mvp.ui.activity.SeckillActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 秒杀专区
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = SeckillModule.class ,dependencies = AppComponent.class)
public interface SeckillComponent {
    void inject(SeckillActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds the view under SeckillContract.View2; a null argument is rejected, and an unset
         * view makes build() throw IllegalStateException.
         */
        @BindsInstance
        SeckillComponent.Builder view(SeckillContract.View2 view);

        SeckillComponent.Builder appComponent(AppComponent appComponent);

        SeckillComponent build();
    }

}
