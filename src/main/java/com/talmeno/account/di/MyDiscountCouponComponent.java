package com.talmeno.account.di;

import com.talmeno.account.di2.MyDiscountCouponModule;
import com.talmeno.account.mvp.contract.DiscountCouponContract;
import com.talmeno.account.mvp.ui.fragment.MyDiscountCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects a fragment and carries b_2 rather than a_2. build() fails unless both setters were
 * called, and the view is bound directly.
 */
@com.jess.arms.a.c.b_2
@Component(modules = MyDiscountCouponModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyDiscountCouponComponent {
    void inject(MyDiscountCouponFragment activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(DiscountCouponContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        MyDiscountCouponComponent build();
    }
}
