package com.talmeno.account.di;

import com.talmeno.account.di2.RechargeModule;
import com.talmeno.account.mvp.contract.PayRechargeContract;
import com.talmeno.account.mvp.ui.activity.RechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the PayRechargeContract view passed to setModule
 * is bound directly for RechargeModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = RechargeModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(PayRechargeContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        RechargeComponent build();
    }
}
