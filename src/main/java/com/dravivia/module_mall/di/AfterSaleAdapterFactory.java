/*
 * Supplies an AfterSaleAdapter to Dagger by taking the after-sale list from its provider and
 * passing it to AfterSaleModule's provides method, so the adapter wraps whatever list instance
 * that provider hands out.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AfterSaleAdapterFactory implements Factory<AfterSaleAdapter> {
  private final Provider<List<AfterSale>> listProvider;

  public AfterSaleAdapterFactory(Provider<List<AfterSale>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public AfterSaleAdapter get() {
    // The provider is read on every call, and this factory caches nothing, so whether calls share
    // one list depends on how the provider is scoped.
    return proxyProvideAfterSaleAdapter(listProvider.get());
  }

  public static AfterSaleAdapterFactory create(Provider<List<AfterSale>> listProvider) {
    return new AfterSaleAdapterFactory(listProvider);
  }

  public static AfterSaleAdapter proxyProvideAfterSaleAdapter(List<AfterSale> list) {
    return Preconditions.checkNotNull(AfterSaleModule.provideAfterSaleAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
