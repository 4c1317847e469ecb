/*
 * Injects the AddBankActivity presenter. create and the constructor only capture the provider, and
 * no value is taken from it until injectMembers runs. That value is passed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.AddBankPresenter;

import javax.inject.Provider;

public final class AddBankActivity_MembersInjector implements dagger.MembersInjector<AddBankActivity> {
  private final Provider<AddBankPresenter> presenterProvider;

  public AddBankActivity_MembersInjector(Provider<AddBankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AddBankActivity> create(Provider<AddBankPresenter> presenterProvider) {
    return new AddBankActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(AddBankActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AddBankActivity instance) {
    // The lookup happens at injection time, not at construction, so any failure of the provider
    // surfaces here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
