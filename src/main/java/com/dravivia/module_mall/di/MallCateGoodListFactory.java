/*
 * Gives Dagger an empty goods list for the category goods screen through MallCateListModule; it
 * has no dependencies, so every caller of create() shares one static factory instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public final class MallCateGoodListFactory implements Factory<List<Good>> {
  private static final MallCateGoodListFactory INSTANCE = new MallCateGoodListFactory();

  @Override
  public List<Good> get() {
    return proxyProvideMallCateGoods();
  }

  public static MallCateGoodListFactory create() {
    return INSTANCE;
  }

  public static List<Good> proxyProvideMallCateGoods() {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(MallCateListModule.provideMallCateGoods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
