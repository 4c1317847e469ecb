package com.talmeno.account.di;

import com.talmeno.account.di2.AddBankModule;
import com.talmeno.account.mvp.contract.BankCardContract;
import com.talmeno.account.mvp.ui.activity.AddBankActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the BankCardContract view passed to setModule is
 * bound directly for AddBankModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = AddBankModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface AddBankComponent {
    void inject(AddBankActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(BankCardContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        AddBankComponent build();
    }
}
