/*
 * Supplies a MallAdapter by reading the object list from its provider and handing it to
 * MallModule.provideMallAdapter.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallAdapterFactory implements Factory<MallAdapter> {
  private final Provider<List<Object>> listProvider;

  public MallAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MallAdapter get() {
    // Nothing is cached here; each get() asks the provider again, so whether calls share a list
    // depends on how that provider is scoped.
    return proxyProvideMallAdapter(listProvider.get());
  }

  public static MallAdapterFactory create(Provider<List<Object>> listProvider) {
    return new MallAdapterFactory(listProvider);
  }

  public static MallAdapter proxyProvideMallAdapter(List<Object> list) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(MallModule.provideMallAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
