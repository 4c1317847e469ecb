/*
 * Dagger component that injects a MyUserInfoActivity under activity scope, reusing
 * ModifyUserInfoModule rather than a module of its own.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.ModifyUserInfoModule;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.ui.activity.MyUserInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ModifyUserInfoModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyUserInfoComponent {
    void inject(MyUserInfoActivity activity);

    @Component.Builder
    public interface Builder {
        /**
         * Takes the same UserInfoContract view type as ModifyUserInfoComponent and binds it as
         * passed; build() throws if a setter was skipped.
         */
        @BindsInstance
        Builder view(UserInfoContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MyUserInfoComponent build();
    }
}
