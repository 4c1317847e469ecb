/*
 * Dagger component that injects MallActivity from MallModule and AppComponent; it carries
 * @FragmentScope, so bindings with that scope are held once per built component.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.MallModule;
import com.dravivia.module_mall.mvp.contract.HomeContract;
import com.dravivia.module_mall.mvp.ui.activity.MallActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商城首页组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
//配置 如果 你修改了这里 clean 编译一下代码 生成dagger相关代码
@FragmentScope
@Component(modules = MallModule.class, dependencies = AppComponent.class)
public interface MallComponent {
    void inject(MallActivity fragment);

    @Component.Builder
    interface Builder {

        /**
         * Required HomeContract.View2 binding.
         */
        @BindsInstance
        MallComponent.Builder view(HomeContract.View2 view);

        /**
         * Required dependency; null is rejected, and build() fails if it is missing.
         */
        MallComponent.Builder appComponent(AppComponent appComponent);

        MallComponent build();
    }

}
