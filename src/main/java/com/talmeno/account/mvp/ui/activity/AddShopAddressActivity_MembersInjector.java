/*
 * Gives an AddShopAddressActivity its presenter. The provider is stored at construction, and
 * injectMembers routes through injectActivity into the base activity's presenter hook.
 */
package com.talmeno.account.mvp.ui.activity;

import com.talmeno.account.mvp.presenter.AddShopAddressPresenter;

import javax.inject.Provider;

public final class AddShopAddressActivity_MembersInjector implements dagger.MembersInjector<AddShopAddressActivity> {
  private final Provider<AddShopAddressPresenter> presenterProvider;

  public AddShopAddressActivity_MembersInjector(Provider<AddShopAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AddShopAddressActivity> create(
      Provider<AddShopAddressPresenter> presenterProvider) {
    // Same as calling the constructor: the provider is stored, not called.
    return new AddShopAddressActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(AddShopAddressActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AddShopAddressActivity instance) {
    // A new call to presenterProvider.get() is made for each instance injected.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
