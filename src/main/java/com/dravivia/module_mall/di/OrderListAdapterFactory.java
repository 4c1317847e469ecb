/*
 * Supplies an OrderListAdapter by fetching an object list from its provider and passing it to
 * OrderListModule.provideOrderListAdapter.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter.OrderListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListAdapterFactory implements Factory<OrderListAdapter> {
  private final Provider<List<Object>> listProvider;

  public OrderListAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public OrderListAdapter get() {
    // Nothing is kept between calls; each get() asks the provider again, so list reuse depends on
    // its scope.
    return proxyProvideOrderListAdapter(listProvider.get());
  }

  public static OrderListAdapterFactory create(Provider<List<Object>> listProvider) {
    return new OrderListAdapterFactory(listProvider);
  }

  public static OrderListAdapter proxyProvideOrderListAdapter(List<Object> list) {
    // A null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(OrderListModule.provideOrderListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
