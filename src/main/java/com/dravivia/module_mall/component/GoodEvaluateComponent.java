package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.GoodEvaluateModule;
import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.dravivia.module_mall.mvp.ui.activity.GoodEvaluateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发表评论组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = GoodEvaluateModule.class ,dependencies = AppComponent.class)
public interface GoodEvaluateComponent {
    void inject(GoodEvaluateActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * The bound type is OrderEvaluateContract.View2, so GoodEvaluateModule must ask for that
         * type. Null is rejected; leaving it unset fails build().
         */
        @BindsInstance
        GoodEvaluateComponent.Builder view(OrderEvaluateContract.View2 view);

        /**
         * Required; build() fails without it.
         */
        GoodEvaluateComponent.Builder appComponent(AppComponent appComponent);

        GoodEvaluateComponent build();
    }

}
