/*
 * Supplies a List<Object> by calling MyBankCardModule.provideList through
 * Preconditions.checkNotNull; create() hands out the one stateless INSTANCE rather than building
 * new factories.
 */
package com.talmeno.account.di2;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyObjectListFactory implements Factory<List<Object>> {
  private static final EmptyObjectListFactory INSTANCE = new EmptyObjectListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static EmptyObjectListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call returns what the module builds, a new empty ArrayList.
   */
  public static List<Object> provideList() {
    return Preconditions.checkNotNull(MyBankCardModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
