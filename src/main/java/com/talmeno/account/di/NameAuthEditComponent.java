package com.talmeno.account.di;

import com.talmeno.account.di2.NameAuthEditModule;
import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.ui.activity.NameAuthEditActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the CertificationContract view passed to
 * setModule is bound directly for NameAuthEditModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = NameAuthEditModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface NameAuthEditComponent {
    void inject(NameAuthEditActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(CertificationContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        NameAuthEditComponent build();
    }
}
