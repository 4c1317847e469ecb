package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.MallCateModule;
import com.dravivia.module_mall.mvp.contract.CateContract;
import com.dravivia.module_mall.mvp.ui.activity.MallCateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 分类列表主体
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = MallCateModule.class ,dependencies = AppComponent.class)
public interface MallCateComponent {
    void inject(MallCateActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds CateContract.View2 for MallCateModule. A null view is rejected, and build() fails
         * if it was never set.
         */
        @BindsInstance
        MallCateComponent.Builder view(CateContract.View2 view);

        /**
         * Required as well.
         */
        MallCateComponent.Builder appComponent(AppComponent appComponent);

        MallCateComponent build();
    }

}
