package com.talmeno.account.di;

import com.talmeno.account.di2.MessageCenterModule;
import com.talmeno.account.mvp.contract.MessageCenterContract;
import com.talmeno.account.mvp.ui.activity.MessageCenterFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Despite the parameter name, inject takes a fragment. build() fails unless both setters were
 * called, and the view is bound directly.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MessageCenterModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MessageCenterComponent {
    void inject(MessageCenterFragment activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(MessageCenterContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        MessageCenterComponent build();
    }
}
