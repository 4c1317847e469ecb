/*
 * Dagger component that injects a MyDiscountCouponFragment, marked with FragmentScope, using
 * MyDiscountCouponModule and the objects the AppComponent exports.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.MyDiscountCouponModule;
import com.talmeno.account.mvp.contract.DiscountCouponContract;
import com.talmeno.account.mvp.ui.fragment.MyDiscountCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = MyDiscountCouponModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyDiscountCouponComponent {
    void inject(MyDiscountCouponFragment activity);

    @Component.Builder
    public interface Builder {
        /**
         * The DiscountCouponContract view is bound as passed; build() fails with an exception
         * unless both this and appComponent were supplied.
         */
        @BindsInstance
        Builder view(DiscountCouponContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MyDiscountCouponComponent build();
    }
}
