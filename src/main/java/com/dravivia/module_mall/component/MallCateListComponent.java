/*
 * Fragment-scoped Dagger component for MallCateListFragment combining MallCateListModule with
 * AppComponent; @FragmentScope bindings are single per built component.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.MallCateListModule;
import com.dravivia.module_mall.mvp.contract.CateGoodContract;
import com.dravivia.module_mall.mvp.ui.fragment.MallCateListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 分类主体内容
 * 用于依赖注入，帮助实现控制反转和解耦
 */
@FragmentScope
@Component( modules = MallCateListModule.class ,dependencies = AppComponent.class)
public interface MallCateListComponent {
    /**
     * Call after build() on the fragment; repeated calls on one component share scoped instances,
     * so each fragment instance should get its own component.
     */
    void inject(MallCateListFragment fragment);

    @Component.Builder
    interface Builder{

        /**
         * Required CateGoodContract.View2 binding for MallCateListModule.
         */
        @BindsInstance
        MallCateListComponent.Builder view(CateGoodContract.View2 view);

        MallCateListComponent.Builder appComponent(AppComponent appComponent);

        MallCateListComponent build();
    }

}
