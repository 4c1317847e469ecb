/*
 * Produces RxPermissions for the order evaluation screen. It takes the OrderEvaluateContract.View2
 * from the held Provider, passes it to GoodEvaluateModule.provideRxPermissions and checks that the
 * result is not null.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodEvaluateRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Queried on every get(), so the view it supplies must be attached to an activity by then.
   */
  private final Provider<OrderEvaluateContract.View2> providerField;

  public GoodEvaluateRxPermissionsFactory(Provider<OrderEvaluateContract.View2> providerField) {
    this.providerField = providerField;
  }

  @Override
  public RxPermissions get() {
    return newPermissions();
  }

  public static GoodEvaluateRxPermissionsFactory create(Provider<OrderEvaluateContract.View2> providerField) {
    return new GoodEvaluateRxPermissionsFactory(providerField);
  }

  public static RxPermissions providePermissions(OrderEvaluateContract.View2 view) {
    return Preconditions.checkNotNull(GoodEvaluateModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public RxPermissions newPermissions() {
    // Each call builds a new RxPermissions instance, and this factory stores none of them.
    return providePermissions(providerField.get());
  }
}
