/*
 * Activity-scoped Dagger component for GroupGoodDetailActivity, built from GroupGoodDetailModule
 * and AppComponent; each call to build() gives a separate graph with its own @ActivityScope
 * instances.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.GroupGoodDetailModule;
import com.dravivia.module_mall.mvp.contract.GroupGoodDetailContract;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupGoodDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商品拼团组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = GroupGoodDetailModule.class ,dependencies = AppComponent.class)
public interface GroupGoodDetailComponent {
    void inject(GroupGoodDetailActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * The view is bound under GroupGoodDetailContract.View2 only, so nothing in the graph can
         * request it by another type; null is rejected.
         */
        @BindsInstance
        GroupGoodDetailComponent.Builder view(GroupGoodDetailContract.View2 view);

        GroupGoodDetailComponent.Builder appComponent(AppComponent appComponent);

        GroupGoodDetailComponent build();
    }

}
