/*
 * Dagger component that injects a SystemNoticeActivity under activity scope using
 * SystemNoticeModule and AppComponent exports.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.SystemNoticeModule;
import com.talmeno.account.mvp.contract.SysNoticeContract;
import com.talmeno.account.mvp.ui.activity.SystemNoticeActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SystemNoticeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SystemNoticeComponent {
    void inject(SystemNoticeActivity activity);

    @Component.Builder
    public interface Builder {
        /**
         * The SysNoticeContract view is bound as passed; build() throws an exception unless both
         * setters were called beforehand.
         */
        @BindsInstance
        Builder view(SysNoticeContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        SystemNoticeComponent build();
    }
}
