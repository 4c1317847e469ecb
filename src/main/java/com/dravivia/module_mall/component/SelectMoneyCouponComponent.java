/*
 * Declares the fragment-scoped Dagger graph that injects SelectMoneyCouponFragment from
 * CouponModule plus the shared AppComponent. A caller must bind the CouponContract.View2 and the
 * AppComponent through Builder before build(), then call inject() on the fragment.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.CouponModule;
import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.ui.fragment.SelectMoneyCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = CouponModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SelectMoneyCouponComponent {
    void inject(SelectMoneyCouponFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setViewModule(CouponContract.View2 view);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        SelectMoneyCouponComponent build();
    }
}
