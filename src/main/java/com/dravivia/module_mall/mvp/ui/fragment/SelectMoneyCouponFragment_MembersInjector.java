/*
 * Fills a SelectMoneyCouponFragment's injected fields from two providers. The constructor, or the
 * static create factory, keeps a presenter provider and an adapter provider. injectMembers then
 * delegates to injectFragment. That method asks each provider for a value on every call, so a new
 * instance or a shared one depends on how the provider is scoped. It passes the presenter to the
 * base fragment's injector and the adapter to injectAdapter.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import com.dravivia.module_mall.mvp.presenter.SelectMoneyCouponPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.SelectMoneyCouponAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoneyCouponFragment_MembersInjector implements MembersInjector<SelectMoneyCouponFragment> {
  private final Provider<SelectMoneyCouponPresenter> presenterProvider;

  private final Provider<SelectMoneyCouponAdapter> adapterProvider;

  public SelectMoneyCouponFragment_MembersInjector(
      Provider<SelectMoneyCouponPresenter> presenterProvider,
      Provider<SelectMoneyCouponAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectMoneyCouponFragment> create(
      Provider<SelectMoneyCouponPresenter> presenterProvider,
      Provider<SelectMoneyCouponAdapter> adapterProvider) {
    return new SelectMoneyCouponFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectMoneyCouponFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SelectMoneyCouponFragment instance) {
    // The presenter is not set here but by the base fragment's own members injector.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SelectMoneyCouponFragment instance,
      SelectMoneyCouponAdapter adapter) {
    // Writes the field directly, so the fragment's adapter field must stay visible within this
    // package.
    instance.adapter = adapter;
  }
}
