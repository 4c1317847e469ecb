/*
 * Builds the category pager adapter for Dagger: each get() reads the current View2 and category
 * list from their providers and hands both to MallCateModule, which creates the
 * FragmentStateAdapter.
 */
package com.dravivia.module_mall.di;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.contract.CateContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public final class CateFragmentAdapterFactory implements Factory<FragmentStateAdapter> {
  private final Provider<CateContract.View2> viewProvider;

  private final Provider<List<Cate>> listProvider;

  public CateFragmentAdapterFactory(Provider<CateContract.View2> viewProvider,
      Provider<List<Cate>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public FragmentStateAdapter get() {
    // The view is read before the list, and both are fetched fresh from their providers on each
    // call, so scoping decides whether repeated calls share instances.
    return proxyProvideCateFragmentAdapter(viewProvider.get(), listProvider.get());
  }

  public static CateFragmentAdapterFactory create(Provider<CateContract.View2> viewProvider,
      Provider<List<Cate>> listProvider) {
    return new CateFragmentAdapterFactory(viewProvider, listProvider);
  }

  public static FragmentStateAdapter proxyProvideCateFragmentAdapter(CateContract.View2 view,
      List<Cate> list) {
    // A null result from the module is turned into a NullPointerException carrying this message
    // rather than being returned.
    return Preconditions.checkNotNull(MallCateModule.provideCateFragmentAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
