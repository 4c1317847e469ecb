/*
 * Supplies a List<Good> from PaySuccessModule.provideGoodList through a single stateless instance
 * that every create() call returns.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public final class GoodListFactory implements Factory<List<Good>> {
  private static final GoodListFactory INSTANCE = new GoodListFactory();

  @Override
  public List<Good> get() {
    return provideList();
  }

  public static GoodListFactory create() {
    return INSTANCE;
  }

  public List<Good> provideList() {
    return provideListInstance();
  }

  public static List<Good> provideListInstance() {
    // The module returns a new ArrayList each time. Separate get() calls therefore never share a
    // list unless something outside caches it.
    return Preconditions.checkNotNull(PaySuccessModule.provideGoodList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
