package com.talmeno.account.di;

import com.talmeno.account.di2.ModifyPhoneModule;
import com.talmeno.account.mvp.contract.ChangeMobileContract;
import com.talmeno.account.mvp.ui.activity.ModifyPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the ChangeMobileContract view passed to setModule
 * is bound directly for ModifyPhoneModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ModifyPhoneModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ModifyPhoneComponent {
    void inject(ModifyPhoneActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(ChangeMobileContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        ModifyPhoneComponent build();
    }
}
