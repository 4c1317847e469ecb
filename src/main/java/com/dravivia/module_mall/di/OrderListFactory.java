/*
 * Supplies a List<Object> by delegating to OrderListModule.provideOrderList through a single
 * shared factory instance with no state.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListFactory implements Factory<List<Object>> {
  private static final OrderListFactory INSTANCE = new OrderListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static OrderListFactory create() {
    return INSTANCE;
  }

  public List<Object> provideList() {
    return provideListInstance();
  }

  public static List<Object> provideListInstance() {
    // This factory caches nothing, so each get() reaches the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(OrderListModule.provideOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
