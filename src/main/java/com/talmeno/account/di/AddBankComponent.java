package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.AddBankModule;
import com.talmeno.account.mvp.contract.BankCardContract;
import com.talmeno.account.mvp.ui.activity.AddBankActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the BankCardContract view passed to view(..) is
 * bound directly for AddBankModule.
 */
@ActivityScope
@Component(modules = AddBankModule.class, dependencies = AppComponent.class)
public interface AddBankComponent {
    void inject(AddBankActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(BankCardContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        AddBankComponent build();
    }
}
