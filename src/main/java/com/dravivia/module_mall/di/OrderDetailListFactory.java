/*
 * Supplies the empty object list for the order detail screen through OrderDetailModule; it has no
 * dependencies, so all callers of create() reuse one static factory instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailListFactory implements Factory<List<Object>> {
  private static final OrderDetailListFactory INSTANCE = new OrderDetailListFactory();

  @Override
  public List<Object> get() {
    return proxyProvideOrderDetailList();
  }

  public static OrderDetailListFactory create() {
    return INSTANCE;
  }

  public static List<Object> proxyProvideOrderDetailList() {
    // Throws with this message if the module returns null.
    return Preconditions.checkNotNull(OrderDetailModule.provideOrderDetailList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
