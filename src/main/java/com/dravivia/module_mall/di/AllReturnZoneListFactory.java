/*
 * Hands out List<Object> values from AllReturnZoneModule.provideList through one shared, stateless
 * factory instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllReturnZoneListFactory implements Factory<List<Object>> {
  private static final AllReturnZoneListFactory INSTANCE = new AllReturnZoneListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static AllReturnZoneListFactory create() {
    return INSTANCE;
  }

  public List<Object> provideList() {
    return provideListInstance();
  }

  public static List<Object> provideListInstance() {
    // This factory caches nothing, so each call yields the module's new empty ArrayList. A null
    // result would throw NullPointerException.
    return Preconditions.checkNotNull(AllReturnZoneModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
