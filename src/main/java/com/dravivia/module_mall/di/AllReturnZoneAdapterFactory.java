/*
 * Builds an AllReturnAdapter from a list taken from the Provider passed to create or the
 * constructor. The list goes to AllReturnZoneModule.provideAllReturnZoneAdapter, and a null result
 * is rejected.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.ui.adapter2.AllReturnAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllReturnZoneAdapterFactory implements Factory<AllReturnAdapter> {
  private final Provider<List<Object>> listProvider;

  public AllReturnZoneAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public AllReturnAdapter get() {
    return newAdapter();
  }

  public static AllReturnZoneAdapterFactory create(Provider<List<Object>> listProvider) {
    return new AllReturnZoneAdapterFactory(listProvider);
  }

  public static AllReturnAdapter provideAdapter(List<Object> list) {
    return Preconditions.checkNotNull(AllReturnZoneModule.provideAllReturnZoneAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public AllReturnAdapter newAdapter() {
    // The provider is asked on every call, so each get() yields a new adapter. Only the provider
    // passed in decides whether successive adapters share one list.
    return provideAdapter(listProvider.get());
  }
}
