/*
 * Injects a MyMoneyCouponFragment with a presenter and a MoneyCouponAdapter via Dagger's
 * MembersInjector. The two providers are held until injectMembers, which reads one value from
 * each.
 */
package com.talmeno.account.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talmeno.account.mvp.presenter.MyMoneyCouponPresenter;
import com.talmeno.account.mvp.ui.adapter.MoneyCouponAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMoneyCouponFragment_MembersInjector
    implements MembersInjector<MyMoneyCouponFragment> {
  private final Provider<MyMoneyCouponPresenter> presenterProvider;

  private final Provider<MoneyCouponAdapter> adapterProvider;

  public MyMoneyCouponFragment_MembersInjector(
      Provider<MyMoneyCouponPresenter> presenterProvider,
      Provider<MoneyCouponAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyMoneyCouponFragment> create(
      Provider<MyMoneyCouponPresenter> presenterProvider,
      Provider<MoneyCouponAdapter> adapterProvider) {
    return new MyMoneyCouponFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyMoneyCouponFragment instance) {
    // The presenter is stored through BaseFragment_MembersInjector before the adapter is set, so
    // the base fragment's presenter field is filled first.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static so callers can set only the adapter on an existing fragment without touching
   * the presenter.
   */
  public static void injectAdapter(MyMoneyCouponFragment instance, MoneyCouponAdapter adapter) {
    instance.adapter = adapter;
  }
}
