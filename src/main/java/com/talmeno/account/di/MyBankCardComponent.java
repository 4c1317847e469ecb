package com.talmeno.account.di;

import com.talmeno.account.di2.MyBankCardModule;
import com.talmeno.account.mvp.contract.BankCardListContract;
import com.talmeno.account.mvp.ui.activity.MyBankCardActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the BankCardListContract view passed to setModule
 * is bound directly for MyBankCardModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MyBankCardModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyBankCardComponent {
    void inject(MyBankCardActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(BankCardListContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        MyBankCardComponent build();
    }
}
