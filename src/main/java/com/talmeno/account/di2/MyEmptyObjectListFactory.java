/*
 * Supplies a List<Object> from MyModule.provideList, not from the bank-card module, guarded by
 * Preconditions.checkNotNull; create() returns the one stateless INSTANCE.
 */
package com.talmeno.account.di2;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEmptyObjectListFactory implements Factory<List<Object>> {
  private static final MyEmptyObjectListFactory INSTANCE = new MyEmptyObjectListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static MyEmptyObjectListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call yields a new empty ArrayList, as MyModule builds one every time.
   */
  public static List<Object> provideList() {
    return Preconditions.checkNotNull(MyModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
