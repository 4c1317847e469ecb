package com.talmeno.account.di;

import com.talmeno.account.di2.ModifyUserInfoModule;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.ui.activity.MyUserInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Reuses ModifyUserInfoModule and UserInfoContract from ModifyUserInfoComponent, so changes to
 * that module affect this screen too.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ModifyUserInfoModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyUserInfoComponent {
    void inject(MyUserInfoActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(UserInfoContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        MyUserInfoComponent build();
    }
}
