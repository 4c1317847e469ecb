/*
 * Supplies RxPermissions for injection. get() reads the current MineContract.View2 from the
 * provider and hands it to MyModule.provideRxPermissions, which wraps the view's activity.
 * Preconditions.checkNotNull rejects a null result with the fixed message.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.MineContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MineContract.View2> viewProvider;

  public MyRxPermissionsFactory(Provider<MineContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static MyRxPermissionsFactory create(Provider<MineContract.View2> viewProvider) {
    return new MyRxPermissionsFactory(viewProvider);
  }

  /**
   * Each call constructs a new RxPermissions, because the module method creates one every time.
   */
  public static RxPermissions provideRxPermissions(MineContract.View2 view) {
    return Preconditions.checkNotNull(MyModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
