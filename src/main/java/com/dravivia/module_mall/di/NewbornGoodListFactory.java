/*
 * Supplies an empty GroupGood list through NewbornZoneModule; it needs no inputs, so create()
 * returns one shared static instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

public final class NewbornGoodListFactory implements Factory<List<GroupGood>> {
  private static final NewbornGoodListFactory INSTANCE = new NewbornGoodListFactory();

  @Override
  public List<GroupGood> get() {
    return proxyProvideNewbornGroupGoods();
  }

  public static NewbornGoodListFactory create() {
    return INSTANCE;
  }

  public static List<GroupGood> proxyProvideNewbornGroupGoods() {
    // If the module returned null, checkNotNull would throw a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(NewbornZoneModule.provideNewbornGroupGoods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
