package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.GroupOrderPayModule;
import com.dravivia.module_mall.mvp.contract.PayContract;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderPayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 拼团订单支付
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = GroupOrderPayModule.class ,dependencies = AppComponent.class)
public interface GroupOrderPayComponent {
    void inject(GroupOrderPayActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Bound as the general PayContract.View2, the type GroupOrderPayModule must ask for. It
         * must be non-null and set.
         */
        @BindsInstance
        GroupOrderPayComponent.Builder view(PayContract.View2 view);

        /**
         * Required; without it build() throws.
         */
        GroupOrderPayComponent.Builder appComponent(AppComponent appComponent);

        GroupOrderPayComponent build();
    }

}
