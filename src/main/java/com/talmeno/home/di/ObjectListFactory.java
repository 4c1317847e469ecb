/*
 * Supplies the adapter's item list by delegating to GroupHomeModule.provideItems through one
 * shared instance that holds no state.
 */
package com.talmeno.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ObjectListFactory implements Factory<List<Object>> {
  private static final ObjectListFactory INSTANCE = new ObjectListFactory();

  @Override
  public List<Object> get() {
    return provideItems();
  }

  public static ObjectListFactory create() {
    return INSTANCE;
  }

  public static List<Object> provideItems() {
    // A null from the module raises a NullPointerException with this message. provideItems returns
    // a new empty list on each call.
    return Preconditions.checkNotNull(GroupHomeModule.provideItems(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
