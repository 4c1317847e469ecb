/*
 * Fills an AfterSaleOrderActivity's injected members from two Dagger providers: the presenter goes
 * into the base activity's presenter slot, and the adapter goes into saleAdapter. Each
 * injectMembers call asks each provider for one value at that moment. Whether the activity gets a
 * shared or a fresh instance is decided by the provider's binding, not by this class.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.AfterSaleOrderPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AfterSaleOrderActivityMembersInjector implements MembersInjector<AfterSaleOrderActivity> {
  private final Provider<AfterSaleOrderPresenter> presenterProvider;

  private final Provider<AfterSaleAdapter> adapterProvider;

  public AfterSaleOrderActivityMembersInjector(Provider<AfterSaleOrderPresenter> presenterProvider, Provider<AfterSaleAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AfterSaleOrderActivity> create(
      Provider<AfterSaleOrderPresenter> presenterProvider, Provider<AfterSaleAdapter> adapterProvider) {
    return new AfterSaleOrderActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AfterSaleOrderActivity instance) {
    // The presenter is set before the adapter, but neither assignment reads what the other wrote.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so one field can be set without an injector instance; it writes the package-visible
   * field directly and makes no null check.
   */
  public static void injectAdapter(AfterSaleOrderActivity instance, AfterSaleAdapter adapter) {
    instance.saleAdapter = adapter;
  }
}
