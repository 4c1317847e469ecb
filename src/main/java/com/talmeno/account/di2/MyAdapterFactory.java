/*
 * Builds a MyGoodsAdapter for injection. get() draws a List<Object> from the stored provider and
 * passes it to MyModule.provideAdapter, with Preconditions.checkNotNull turning a null adapter
 * into an immediate failure carrying the fixed message.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.ui.adapter.MyGoodsAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAdapterFactory implements Factory<MyGoodsAdapter> {
  private final Provider<List<Object>> listProvider;

  public MyAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MyGoodsAdapter get() {
    // Every get() call builds a separate adapter, because the module method creates a new one each
    // time.
    return provideAdapter(listProvider.get());
  }

  public static MyAdapterFactory create(Provider<List<Object>> listProvider) {
    return new MyAdapterFactory(listProvider);
  }

  public static MyGoodsAdapter provideAdapter(List<Object> list) {
    return Preconditions.checkNotNull(MyModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
