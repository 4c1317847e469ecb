/*
 * Supplies an empty goods list from MallListModule; the factory takes no dependencies, so create()
 * always hands back the same static instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public final class MallGoodListFactory implements Factory<List<Good>> {
  private static final MallGoodListFactory INSTANCE = new MallGoodListFactory();

  @Override
  public List<Good> get() {
    return proxyProvideMallGoods();
  }

  public static MallGoodListFactory create() {
    return INSTANCE;
  }

  public static List<Good> proxyProvideMallGoods() {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(MallListModule.provideMallGoods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
