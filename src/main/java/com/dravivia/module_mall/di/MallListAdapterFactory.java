/*
 * Builds a MallAdapter for the goods list screen by reading an object list from its provider and
 * passing it to MallListModule.provideMallListAdapter.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallListAdapterFactory implements Factory<MallAdapter> {
  private final Provider<List<Object>> listProvider;

  public MallListAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MallAdapter get() {
    // Nothing is cached here: each get() reads the provider again, so whether the adapter shares
    // its list with other users depends on the provider's scope.
    return proxyProvideMallListAdapter(listProvider.get());
  }

  public static MallListAdapterFactory create(Provider<List<Object>> listProvider) {
    return new MallListAdapterFactory(listProvider);
  }

  public static MallAdapter proxyProvideMallListAdapter(List<Object> list) {
    return Preconditions.checkNotNull(MallListModule.provideMallListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
