/*
 * Dagger component that injects a MessageCenterFragment from MessageCenterModule and the
 * AppComponent's exports, and it carries ActivityScope.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.MessageCenterModule;
import com.talmeno.account.mvp.contract.MessageCenterContract;
import com.talmeno.account.mvp.ui.activity.MessageCenterFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = MessageCenterModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MessageCenterComponent {
    void inject(MessageCenterFragment activity);

    @Component.Builder
    public interface Builder {
        /**
         * The MessageCenterContract view is bound as passed for the module; build() throws if
         * either setter was skipped.
         */
        @BindsInstance
        Builder view(MessageCenterContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MessageCenterComponent build();
    }
}
