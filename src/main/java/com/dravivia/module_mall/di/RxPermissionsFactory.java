/*
 * Supplies an RxPermissions instance for the logistics screen: each get() takes the View2 from its
 * provider and lets LogisticsModule build RxPermissions on that view's activity.
 */
package com.dravivia.module_mall.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LogisticsContract.View2> viewProvider;

  public RxPermissionsFactory(Provider<LogisticsContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is resolved at call time, and LogisticsModule casts its activity to
    // FragmentActivity, so a view whose getActivity() returns anything else fails with
    // ClassCastException.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactory create(Provider<LogisticsContract.View2> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(LogisticsContract.View2 view) {
    return Preconditions.checkNotNull(LogisticsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
