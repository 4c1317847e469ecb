package com.talmeno.account.di;

import com.talmeno.account.di2.NoticeSetModule;
import com.talmeno.account.mvp.contract.UserConfigContract;
import com.talmeno.account.mvp.ui.activity.NoticeSetActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the UserConfigContract view passed to setModule
 * is bound directly for NoticeSetModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = NoticeSetModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface NoticeSetComponent {
    void inject(NoticeSetActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(UserConfigContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        NoticeSetComponent build();
    }
}
