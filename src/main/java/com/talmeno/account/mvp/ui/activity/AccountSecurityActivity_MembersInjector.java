/*
 * Supplies an AccountSecurityActivity with its presenter. The injector keeps only a presenter
 * provider, and injectMembers delegates to injectActivity. That method pulls a value from the
 * provider and hands it to the base activity's presenter injection.
 */
package com.talmeno.account.mvp.ui.activity;

import com.talmeno.account.mvp.presenter.AccountSecurityPresenter;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements dagger.MembersInjector<AccountSecurityActivity> {
  private final Provider<AccountSecurityPresenter> presenterProvider;

  public AccountSecurityActivity_MembersInjector(
      Provider<AccountSecurityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AccountSecurityActivity> create(
      Provider<AccountSecurityPresenter> presenterProvider) {
    return new AccountSecurityActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AccountSecurityActivity instance) {
    // The provider is asked on every injection, so whether activities share one presenter depends
    // on how the provider is bound.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
