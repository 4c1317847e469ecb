package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.RechargeModule;
import com.talmeno.account.mvp.contract.PayRechargeContract;
import com.talmeno.account.mvp.ui.activity.RechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the PayRechargeContract view passed to view(..)
 * is bound directly for RechargeModule.
 */
@ActivityScope
@Component(modules = RechargeModule.class, dependencies = AppComponent.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(PayRechargeContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        RechargeComponent build();
    }
}
