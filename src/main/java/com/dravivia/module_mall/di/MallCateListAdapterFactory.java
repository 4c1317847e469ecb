/*
 * Builds a MallCateListAdapter by reading the goods list from its provider and passing it to
 * MallCateListModule, so the adapter displays that list instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import com.dravivia.module_mall.mvp.ui.adapter.MallCateListAdapter;

public final class MallCateListAdapterFactory implements Factory<MallCateListAdapter> {
  private final Provider<List<Good>> listProvider;

  public MallCateListAdapterFactory(Provider<List<Good>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MallCateListAdapter get() {
    // The provider is asked on each call; when it is fragment scoped, every get() in one component
    // wraps the same list.
    return proxyProvideMallCateListAdapter(listProvider.get());
  }

  public static MallCateListAdapterFactory create(Provider<List<Good>> listProvider) {
    return new MallCateListAdapterFactory(listProvider);
  }

  public static MallCateListAdapter proxyProvideMallCateListAdapter(List<Good> list) {
    return Preconditions.checkNotNull(MallCateListModule.provideMallCateListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
