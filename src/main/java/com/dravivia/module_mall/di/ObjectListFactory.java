/*
 * Provides an object list by delegating to GroupOrderPayModule.provideGroupOrderPayList; it keeps
 * no state, so every create() returns the same static factory.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectListFactory implements Factory<List<Object>> {
  private static final ObjectListFactory INSTANCE = new ObjectListFactory();

  @Override
  public List<Object> get() {
    return proxyProvideObjectList();
  }

  public static ObjectListFactory create() {
    return INSTANCE;
  }

  public static List<Object> proxyProvideObjectList() {
    // A null from that module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(GroupOrderPayModule.provideGroupOrderPayList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
