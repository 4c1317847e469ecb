package com.talmeno.account.di;

import com.talmeno.account.di2.LoginModule;
import com.talmeno.account.mvp.contract.LoginContract;
import com.talmeno.account.mvp.ui.activity.LoginActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the view given to view(..) is bound directly for
 * LoginModule to use.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(LoginContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }
}
