package com.talmeno.account.di;

import com.talmeno.account.di2.InviteModule;
import com.talmeno.account.mvp.contract.SuperiorContract;
import com.talmeno.account.mvp.ui.activity.InviteActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the view given to setModule is bound directly for
 * InviteModule to use.
 */
@com.jess.arms.a.c.a_2
@Component(modules = InviteModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface InviteComponent {
    void inject(InviteActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(SuperiorContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        InviteComponent build();
    }
}
