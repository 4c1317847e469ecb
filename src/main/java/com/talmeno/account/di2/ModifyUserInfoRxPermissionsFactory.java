/*
 * Supplies RxPermissions for injection. get() fetches the current UserInfoContract.View2 from the
 * stored provider and passes it to ModifyUserInfoModule.provideRxPermissions, which builds an
 * RxPermissions from the view's activity. Preconditions.checkNotNull rejects a null result.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.UserInfoContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyUserInfoRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserInfoContract.View2> viewProvider;

  public ModifyUserInfoRxPermissionsFactory(Provider<UserInfoContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ModifyUserInfoRxPermissionsFactory create(Provider<UserInfoContract.View2> viewProvider) {
    return new ModifyUserInfoRxPermissionsFactory(viewProvider);
  }

  /**
   * Each direct call builds a new RxPermissions, since the module method constructs one every
   * time.
   */
  public static RxPermissions provideRxPermissions(UserInfoContract.View2 view) {
    return Preconditions.checkNotNull(ModifyUserInfoModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
