package com.talmeno.account.di;

import com.talmeno.account.di2.MyMoneyCouponModule;
import com.talmeno.account.mvp.contract.MoneyCouponContract;
import com.talmeno.account.mvp.ui.fragment.MyMoneyCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects a fragment and carries b_2 rather than a_2. build() fails unless both setters were
 * called, and the view is bound directly.
 */
@com.jess.arms.a.c.b_2
@Component(modules = MyMoneyCouponModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyMoneyCouponComponent {
    void inject(MyMoneyCouponFragment activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(MoneyCouponContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        MyMoneyCouponComponent build();
    }
}
