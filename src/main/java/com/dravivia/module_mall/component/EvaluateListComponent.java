/*
 * Activity-scoped Dagger component for EvaluateListActivity, combining EvaluateModule with the
 * objects AppComponent exposes; a fresh component per activity instance keeps @ActivityScope
 * bindings from being shared between screens.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.EvaluateModule;
import com.dravivia.module_mall.mvp.contract.EvaluateContract;
import com.dravivia.module_mall.mvp.ui.activity.EvaluateListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 评价列表组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = EvaluateModule.class ,dependencies = AppComponent.class)
public interface EvaluateListComponent {
    void inject(EvaluateListActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * The view is injectable only as EvaluateContract.View2; a null argument is rejected.
         */
        @BindsInstance
        EvaluateListComponent.Builder view(EvaluateContract.View2 view);

        EvaluateListComponent.Builder appComponent(AppComponent appComponent);

        EvaluateListComponent build();
    }

}
