/*
 * Supplies the group goods detail List<Object> from GroupGoodDetailModule.provideList through one
 * shared, stateless factory instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupGoodDetailListFactory implements Factory<List<Object>> {
  private static final GroupGoodDetailListFactory INSTANCE = new GroupGoodDetailListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static GroupGoodDetailListFactory create() {
    return INSTANCE;
  }

  public List<Object> provideList() {
    return provideListInstance();
  }

  public static List<Object> provideListInstance() {
    // Each call reaches the module, which allocates a new empty ArrayList. Nothing is kept here
    // between calls.
    return Preconditions.checkNotNull(GroupGoodDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
