package com.talmeno.account.di;

import com.talmeno.account.di2.SystemNoticeModule;
import com.talmeno.account.mvp.contract.SysNoticeContract;
import com.talmeno.account.mvp.ui.activity.SystemNoticeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the SysNoticeContract view passed to setModule is
 * bound directly for SystemNoticeModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SystemNoticeModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SystemNoticeComponent {
    void inject(SystemNoticeActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(SysNoticeContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        SystemNoticeComponent build();
    }
}
