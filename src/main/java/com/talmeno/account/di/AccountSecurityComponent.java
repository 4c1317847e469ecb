package com.talmeno.account.di;

import com.talmeno.account.di2.AccountSecurityModule;
import com.talmeno.account.mvp.contract.CommonContract;
import com.talmeno.account.mvp.ui.activity.AccountSecurityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Building requires an app component instance because this component lists it as a dependency.
 */
@Component(
modules = AccountSecurityModule.class,
dependencies = com.jess.arms.a.a.a_2.class
)
@com.jess.arms.a.c.a_2
public interface AccountSecurityComponent {
  void inject(AccountSecurityActivity activity);
  
  @Component.Builder
  interface Builder {
    /**
     * Binds this view object directly into the graph.
     */
    @BindsInstance
    Builder accountSecurityModule(CommonContract.View2 model);

    Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
    AccountSecurityComponent build();
  }
}
