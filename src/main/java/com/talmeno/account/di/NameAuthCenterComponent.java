package com.talmeno.account.di;

import com.talmeno.account.di2.NameAuthCenterModule;
import com.talmeno.account.mvp.contract.NameAuthContract;
import com.talmeno.account.mvp.ui.activity.NameAuthCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the NameAuthContract view passed to setModule is
 * bound directly for NameAuthCenterModule to use.
 */
@com.jess.arms.a.c.a_2
@Component(modules = NameAuthCenterModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface NameAuthCenterComponent {
    void inject(NameAuthCenterActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(NameAuthContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        NameAuthCenterComponent build();
    }
}
