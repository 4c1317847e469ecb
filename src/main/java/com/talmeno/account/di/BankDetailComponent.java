package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.BankDetailModule;
import com.talmeno.account.mvp.contract.DeleteBankCardContract;
import com.talmeno.account.mvp.ui.activity.BankDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the DeleteBankCardContract view passed to view(..) is
 * bound directly for BankDetailModule.
 */
@ActivityScope
@Component(modules = BankDetailModule.class, dependencies = AppComponent.class)
public interface BankDetailComponent {
    void inject(BankDetailActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(DeleteBankCardContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        BankDetailComponent build();
    }
}
