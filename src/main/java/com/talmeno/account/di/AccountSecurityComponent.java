/*
 * Declares the activity-scoped Dagger component for AccountSecurityActivity, which depends on
 * AppComponent and installs AccountSecurityModule. Its builder takes a CommonContract.View2, bound
 * as an instance, and the AppComponent before build(), after which inject fills the activity.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.AccountSecurityModule;
import com.talmeno.account.mvp.contract.CommonContract;
import com.talmeno.account.mvp.ui.activity.AccountSecurityActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(
modules = AccountSecurityModule.class,
dependencies = com.jess.arms.di.component.AppComponent.class
)
@com.jess.arms.di.scope.ActivityScope
public interface AccountSecurityComponent {
  void inject(AccountSecurityActivity activity);
  
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(CommonContract.View2 model);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
    AccountSecurityComponent build();
  }
}
