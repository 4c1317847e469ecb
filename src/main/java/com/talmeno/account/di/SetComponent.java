package com.talmeno.account.di;

import com.talmeno.account.di2.SetModule;
import com.talmeno.account.mvp.contract.LogoutContract;
import com.talmeno.account.mvp.ui.activity.SetActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the LogoutContract view passed to setModule is
 * bound directly for SetModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SetModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SetComponent {
    void inject(SetActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(LogoutContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        SetComponent build();
    }
}
