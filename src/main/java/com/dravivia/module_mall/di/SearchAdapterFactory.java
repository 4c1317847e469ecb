/*
 * Builds the MallSearchAdapter by reading the search-result list from its provider and passing it
 * to MallSearchModule, so the adapter displays that list instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.dravivia.module_mall.mvp.ui.adapter.MallSearchAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAdapterFactory implements Factory<MallSearchAdapter> {
  private final Provider<List<SearchGood>> listProvider;

  public SearchAdapterFactory(Provider<List<SearchGood>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MallSearchAdapter get() {
    // Each call reads the provider again; when the provider is activity scoped, repeated get()
    // calls in one component wrap the same list.
    return proxyProvideSearchAdapter(listProvider.get());
  }

  public static SearchAdapterFactory create(Provider<List<SearchGood>> listProvider) {
    return new SearchAdapterFactory(listProvider);
  }

  public static MallSearchAdapter proxyProvideSearchAdapter(List<SearchGood> list) {
    return Preconditions.checkNotNull(MallSearchModule.provideSearchAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
