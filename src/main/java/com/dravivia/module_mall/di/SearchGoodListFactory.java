/*
 * Supplies the empty search-result list through MallSearchModule; it has no dependencies, so it
 * keeps a single static factory instance that create() always returns.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.model.entity.SearchGood;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGoodListFactory implements Factory<List<SearchGood>> {
  private static final SearchGoodListFactory INSTANCE = new SearchGoodListFactory();

  @Override
  public List<SearchGood> get() {
    return proxyProvideSearchGoods();
  }

  public static SearchGoodListFactory create() {
    return INSTANCE;
  }

  public static List<SearchGood> proxyProvideSearchGoods() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(MallSearchModule.provideSearchGoods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
