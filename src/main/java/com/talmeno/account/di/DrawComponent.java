package com.talmeno.account.di;

import com.talmeno.account.di2.DrawModule;
import com.talmeno.account.mvp.contract.WithdrawContract;
import com.talmeno.account.mvp.ui.activity.DrawActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the view given to setModule is bound directly for
 * DrawModule to use.
 */
@com.jess.arms.a.c.a_2
@Component(modules = DrawModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface DrawComponent {
    void inject(DrawActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(WithdrawContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        DrawComponent build();
    }
}
