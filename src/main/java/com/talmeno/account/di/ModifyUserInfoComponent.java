package com.talmeno.account.di;

import com.talmeno.account.di2.ModifyUserInfoModule;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.ui.activity.ModifyUserInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Shares ModifyUserInfoModule and the UserInfoContract view with MyUserInfoComponent, so changes
 * to that module affect both screens.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ModifyUserInfoModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ModifyUserInfoComponent {
    void inject(ModifyUserInfoActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(UserInfoContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        ModifyUserInfoComponent build();
    }
}
