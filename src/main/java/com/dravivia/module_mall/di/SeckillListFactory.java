/*
 * Supplies the seckill screen's List<Object> from SeckillModule.provideList through one shared
 * factory that holds no state.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeckillListFactory implements Factory<List<Object>> {
  private static final SeckillListFactory INSTANCE = new SeckillListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static SeckillListFactory create() {
    return INSTANCE;
  }

  public List<Object> provideList() {
    return provideListInstance();
  }

  public static List<Object> provideListInstance() {
    // The module allocates a fresh empty ArrayList per call, and this factory keeps none of them.
    return Preconditions.checkNotNull(SeckillModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
