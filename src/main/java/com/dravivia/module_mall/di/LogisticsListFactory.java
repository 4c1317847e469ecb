/*
 * Provides an empty object list for the logistics screen by delegating to LogisticsModule; it has
 * no dependencies, so create() hands out one static instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsListFactory implements Factory<List<Object>> {
  private static final LogisticsListFactory INSTANCE = new LogisticsListFactory();

  @Override
  public List<Object> get() {
    return proxyProvideLogisticsList();
  }

  public static LogisticsListFactory create() {
    return INSTANCE;
  }

  public static List<Object> proxyProvideLogisticsList() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(LogisticsModule.provideLogisticsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
