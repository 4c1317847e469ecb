/*
 * Fills a MyDiscountCouponFragment's dependencies through Dagger's MembersInjector contract. The
 * constructor or create stores two providers, and each injectMembers call pulls a value from each
 * and writes it into the fragment, the presenter first and the adapter second.
 */
package com.talmeno.account.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talmeno.account.mvp.presenter.MyDiscountCouponPresenter;
import com.talmeno.account.mvp.ui.adapter.DiscountCouponAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDiscountCouponFragment_MembersInjector
    implements MembersInjector<MyDiscountCouponFragment> {
  private final Provider<MyDiscountCouponPresenter> presenterProvider;

  private final Provider<DiscountCouponAdapter> adapterProvider;

  public MyDiscountCouponFragment_MembersInjector(
      Provider<MyDiscountCouponPresenter> presenterProvider,
      Provider<DiscountCouponAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Both providers are kept but not
   * queried, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<MyDiscountCouponFragment> create(
      Provider<MyDiscountCouponPresenter> presenterProvider,
      Provider<DiscountCouponAdapter> adapterProvider) {
    return new MyDiscountCouponFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyDiscountCouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      MyDiscountCouponFragment instance, DiscountCouponAdapter adapter) {
    // Writes the field directly, which compiles only while adapter is not private in the fragment.
    instance.adapter = adapter;
  }
}
