/*
 * Hands Dagger an empty object list from MallModule; it keeps no state, so create() returns one
 * static instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallListFactory implements Factory<List<Object>> {
  private static final MallListFactory INSTANCE = new MallListFactory();

  @Override
  public List<Object> get() {
    return proxyProvideMallList();
  }

  public static MallListFactory create() {
    return INSTANCE;
  }

  public static List<Object> proxyProvideMallList() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(MallModule.provideMallList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
