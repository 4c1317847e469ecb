package com.talmeno.account.di;

import com.talmeno.account.di2.LogisticsNoticeModule;
import com.talmeno.account.mvp.contract.ExpressNoticeContract;
import com.talmeno.account.mvp.ui.activity.LogisticsNoticeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the ExpressNoticeContract view passed to
 * setModule is bound directly for LogisticsNoticeModule to use.
 */
@com.jess.arms.a.c.a_2
@Component(modules = LogisticsNoticeModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface LogisticsNoticeComponent {
    void inject(LogisticsNoticeActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(ExpressNoticeContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        LogisticsNoticeComponent build();
    }
}
