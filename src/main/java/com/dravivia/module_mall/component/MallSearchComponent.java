/*
 * Activity-scoped Dagger component that injects MallSearchActivity using MallSearchModule and
 * AppComponent, binding the search view supplied to the builder.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.MallSearchModule;
import com.dravivia.module_mall.mvp.contract.GoodSearchContract;
import com.dravivia.module_mall.mvp.ui.activity.MallSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 搜索组件
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@ActivityScope
@Component( modules = MallSearchModule.class ,dependencies = AppComponent.class)
public interface MallSearchComponent {
    /**
     * Call after build(); scoped instances are shared by every activity injected from the same
     * component.
     */
    void inject(MallSearchActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Bound as GoodSearchContract.View2 for MallSearchModule. Null is rejected, and build()
         * fails if it is never set.
         */
        @BindsInstance
        MallSearchComponent.Builder view(GoodSearchContract.View2 view);

        /**
         * Required; null is rejected at once, and a missing value makes build() throw
         * IllegalStateException.
         */
        MallSearchComponent.Builder appComponent(AppComponent appComponent);

        MallSearchComponent build();
    }

}
