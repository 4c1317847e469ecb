/*
 * Supplies a List<AfterSale> through one shared, stateless factory instance. get, provideList and
 * provideListInstance form one chain that ends in AfterSaleModule.provideAfterSaleList and a
 * not-null check.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.model.entity.AfterSale;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AfterSaleListFactory implements Factory<List<AfterSale>> {
  private static final AfterSaleListFactory INSTANCE = new AfterSaleListFactory();

  @Override
  public List<AfterSale> get() {
    return provideList();
  }

  public static AfterSaleListFactory create() {
    return INSTANCE;
  }

  public List<AfterSale> provideList() {
    return provideListInstance();
  }

  public static List<AfterSale> provideListInstance() {
    // Throws NullPointerException with this message if the module method returns null. Nothing is
    // cached here, so every get() reaches the module again.
    return Preconditions.checkNotNull(AfterSaleModule.provideAfterSaleList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
