/*
 * Activity-scoped Dagger component for MallDetailActivity that combines MallDetailModule with the
 * objects AppComponent exposes; both the view and AppComponent must reach the builder before
 * build().
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.MallDetailModule;
import com.dravivia.module_mall.mvp.contract.EmptyContract;
import com.dravivia.module_mall.mvp.ui.activity.MallDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 主题详情
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = MallDetailModule.class ,dependencies = AppComponent.class)
public interface MallDetailComponent {
    void inject(MallDetailActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Bound as EmptyContract.View2, the type MallDetailModule must request. Required and
         * non-null.
         */
        @BindsInstance
        MallDetailComponent.Builder view(EmptyContract.View2 view);

        MallDetailComponent.Builder appComponent(AppComponent appComponent);

        MallDetailComponent build();
    }

}
