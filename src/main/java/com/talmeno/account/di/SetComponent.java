/*
 * Dagger component that injects a SetActivity from SetModule and AppComponent exports, under
 * activity scope.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.SetModule;
import com.talmeno.account.mvp.contract.LogoutContract;
import com.talmeno.account.mvp.ui.activity.SetActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SetModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SetComponent {
    void inject(SetActivity activity);

    @Component.Builder
    public interface Builder {
        /**
         * The LogoutContract view is bound as passed; build() throws unless both setters ran
         * first.
         */
        @BindsInstance
        Builder view(LogoutContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        SetComponent build();
    }
}
