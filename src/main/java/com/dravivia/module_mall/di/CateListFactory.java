/*
 * Hands Dagger a new, empty category list from MallCateModule, and needs no inputs to do so.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public final class CateListFactory implements Factory<List<Cate>> {
  private static final CateListFactory INSTANCE = new CateListFactory();

  @Override
  public List<Cate> get() {
    return proxyProvideCateList();
  }

  public static CateListFactory create() {
    // The factory holds no state, so create() returns the same static instance every time.
    return INSTANCE;
  }

  public static List<Cate> proxyProvideCateList() {
    return Preconditions.checkNotNull(MallCateModule.provideCateList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
