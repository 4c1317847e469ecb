package com.talmeno.account.di;

import com.talmeno.account.di2.ModifyPayPswModule;
import com.talmeno.account.mvp.contract.PayCodeContract;
import com.talmeno.account.mvp.ui.activity.ModifyPayPswActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the PayCodeContract view passed to setModule is
 * bound directly for ModifyPayPswModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ModifyPayPswModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ModifyPayPswComponent {
    void inject(ModifyPayPswActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(PayCodeContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        ModifyPayPswComponent build();
    }
}
