package com.talmeno.account.mvp.ui.activity;

import com.talmeno.account.mvp.presenter.AddBankPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter into AddBankActivity. The provider is queried once per injectMembers call.
 */
public final class AddBankActivity_MembersInjector implements dagger.g<AddBankActivity> {
  private final Provider<AddBankPresenter> presenterProvider;

  public AddBankActivity_MembersInjector(Provider<AddBankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.g<AddBankActivity> create(Provider<AddBankPresenter> presenterProvider) {
    return new AddBankActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(AddBankActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AddBankActivity instance) {
    com.jess.arms.base.d.a(instance, presenterProvider.get());
  }
}
