package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.MyBankCardModule;
import com.talmeno.account.mvp.contract.BankCardListContract;
import com.talmeno.account.mvp.ui.activity.MyBankCardActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the BankCardListContract view passed to view(..)
 * is bound directly for MyBankCardModule.
 */
@ActivityScope
@Component(modules = MyBankCardModule.class, dependencies = AppComponent.class)
public interface MyBankCardComponent {
    void inject(MyBankCardActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(BankCardListContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        MyBankCardComponent build();
    }
}
