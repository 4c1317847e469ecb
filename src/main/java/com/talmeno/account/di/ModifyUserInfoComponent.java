/*
 * Dagger component that injects a ModifyUserInfoActivity under activity scope, drawing on
 * ModifyUserInfoModule and AppComponent exports.
 */
package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.ModifyUserInfoModule;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.ui.activity.ModifyUserInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ModifyUserInfoModule.class, dependencies = AppComponent.class)
public interface ModifyUserInfoComponent {
    void inject(ModifyUserInfoActivity activity);

    @Component.Builder
    public interface Builder {
        /**
         * Binds the UserInfoContract view instance itself; the same module and view type also back
         * MyUserInfoComponent, so a change to the module reaches both activities.
         */
        @BindsInstance
        Builder view(UserInfoContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        ModifyUserInfoComponent build();
    }
}
