/*
 * Supplies the goods detail List<Object> from GoodDetailModule.provideList through one shared
 * factory whose only field is its own instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodDetailListFactory implements Factory<List<Object>> {
  private static final GoodDetailListFactory INSTANCE = new GoodDetailListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static GoodDetailListFactory create() {
    return INSTANCE;
  }

  public List<Object> provideList() {
    return provideListInstance();
  }

  public static List<Object> provideListInstance() {
    // Nothing is cached, so each call yields a new empty ArrayList from the module.
    return Preconditions.checkNotNull(GoodDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
