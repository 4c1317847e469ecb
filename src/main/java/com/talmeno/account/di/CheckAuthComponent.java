package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.CheckAuthModule;
import com.talmeno.account.mvp.contract.IdentityContract;
import com.talmeno.account.mvp.ui.activity.CheckAuthActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the IdentityContract view passed to view(..) is bound
 * directly for CheckAuthModule.
 */
@ActivityScope
@Component(modules = CheckAuthModule.class, dependencies = AppComponent.class)
public interface CheckAuthComponent {
    void inject(CheckAuthActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(IdentityContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        CheckAuthComponent build();
    }
}
