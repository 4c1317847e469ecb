/*
 * Dagger component that injects a LogisticsNoticeActivity using LogisticsNoticeModule and the
 * bindings the AppComponent exports, under activity scope.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.LogisticsNoticeModule;
import com.talmeno.account.mvp.contract.ExpressNoticeContract;
import com.talmeno.account.mvp.ui.activity.LogisticsNoticeActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = LogisticsNoticeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface LogisticsNoticeComponent {
    void inject(LogisticsNoticeActivity activity);

    @Component.Builder
    public interface Builder {
        /**
         * The ExpressNoticeContract view is bound as passed; build() throws when it or
         * appComponent was not set first.
         */
        @BindsInstance
        Builder view(ExpressNoticeContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        LogisticsNoticeComponent build();
    }
}
