/*
 * Builds an OrderDetailAdapter by fetching an object list from its provider and handing it to
 * OrderDetailModule, so the adapter displays that list.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter.OrderDetailAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailAdapterFactory implements Factory<OrderDetailAdapter> {
  private final Provider<List<Object>> listProvider;

  public OrderDetailAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public OrderDetailAdapter get() {
    // The provider is queried on each call; the adapter shares its list with other users only when
    // that provider returns a scoped instance.
    return proxyProvideOrderDetailAdapter(listProvider.get());
  }

  public static OrderDetailAdapterFactory create(Provider<List<Object>> listProvider) {
    return new OrderDetailAdapterFactory(listProvider);
  }

  public static OrderDetailAdapter proxyProvideOrderDetailAdapter(List<Object> list) {
    return Preconditions.checkNotNull(OrderDetailModule.provideOrderDetailAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
