package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.WalletModule;
import com.talmeno.account.mvp.contract.WalletContract;
import com.talmeno.account.mvp.ui.activity.WallterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the WalletContract view passed to view(..) is bound
 * directly for WalletModule.
 */
@ActivityScope
@Component(modules = WalletModule.class, dependencies = AppComponent.class)
public interface WallterComponent {
    void inject(WallterActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(WalletContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        WallterComponent build();
    }
}
