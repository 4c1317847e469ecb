package com.talmeno.account.di;

import com.talmeno.account.di2.LoginModule;
import com.talmeno.account.mvp.contract.LoginContract;
import com.talmeno.account.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the view given to setModule is bound directly for
 * LoginModule to use.
 */
@com.jess.arms.a.c.a_2
@Component(modules = LoginModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(LoginContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        LoginComponent build();
    }
}
