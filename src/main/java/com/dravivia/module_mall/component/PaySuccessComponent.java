package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.PaySuccessModule;
import com.dravivia.module_mall.mvp.contract.HotGoodContract;
import com.dravivia.module_mall.mvp.ui.activity.PaySuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 支付成功组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = PaySuccessModule.class ,dependencies = AppComponent.class)
public interface PaySuccessComponent {
    void inject(PaySuccessActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Bound as HotGoodContract.View2, the type PaySuccessModule must request. Null is rejected,
         * and build() fails if it is unset.
         */
        @BindsInstance
        PaySuccessComponent.Builder view(HotGoodContract.View2 view);

        /**
         * Required for build().
         */
        PaySuccessComponent.Builder appComponent(AppComponent appComponent);

        PaySuccessComponent build();
    }

}
