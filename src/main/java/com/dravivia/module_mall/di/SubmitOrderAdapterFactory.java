/*
 * Produces a SubmitOrderAdapter from the order pay view and a list, both taken from held
 * providers, through SubmitOrderModule.provideSubmitOrderAdapter with a not-null check. In the
 * constructor and in create, the view provider comes first and the list provider second.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.ui.adapter.SubmitOrderAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitOrderAdapterFactory implements Factory<SubmitOrderAdapter> {
  /**
   * Supplies the OrderPayView whose activity intent the module reads when the adapter is built.
   */
  private final Provider<OrderPayContract.OrderPayView> presenterProvider;

  private final Provider<List<Object>> listProvider;

  public SubmitOrderAdapterFactory(Provider<OrderPayContract.OrderPayView> presenterProvider, Provider<List<Object>> listProvider) {
    this.presenterProvider = presenterProvider;
    this.listProvider = listProvider;
  }

  @Override
  public SubmitOrderAdapter get() {
    return newAdapter();
  }

  public static SubmitOrderAdapterFactory create(Provider<OrderPayContract.OrderPayView> presenterProvider, Provider<List<Object>> listProvider) {
    return new SubmitOrderAdapterFactory(presenterProvider, listProvider);
  }

  public static SubmitOrderAdapter provideAdapter(OrderPayContract.OrderPayView view, List<Object> list) {
    return Preconditions.checkNotNull(SubmitOrderModule.provideSubmitOrderAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SubmitOrderAdapter newAdapter() {
    // The view is fetched before the list. If the view's activity is null at this point, the
    // module throws NullPointerException while building the adapter.
    return provideAdapter(presenterProvider.get(), listProvider.get());
  }
}
