/*
 * Fragment-scoped Dagger component that injects GroupHistoryFragment, drawing on GroupOrderModule
 * and AppComponent; bindings marked @FragmentScope are created once per built component.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.GroupOrderModule;
import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.ui.fragment.GroupHistoryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 拼团历史组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@FragmentScope
@Component( modules = GroupOrderModule.class ,dependencies = AppComponent.class)
public interface GroupHistoryComponent {
    void inject(GroupHistoryFragment fragment);

    @Component.Builder
    interface Builder{

        /**
         * Required, non-null GroupHistoryContract.View2 binding.
         */
        @BindsInstance
        GroupHistoryComponent.Builder view(GroupHistoryContract.View2 view);

        GroupHistoryComponent.Builder appComponent(AppComponent appComponent);

        GroupHistoryComponent build();
    }

}
