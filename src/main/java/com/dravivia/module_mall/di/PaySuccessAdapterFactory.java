/*
 * Creates a PaySuccessAdapter over a List<Good> drawn from the held Provider. It uses
 * PaySuccessModule.providePaySuccessAdapter and rejects a null result. GoodListFactory supplies
 * this same list type.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public final class PaySuccessAdapterFactory implements Factory<PaySuccessAdapter> {
  private final Provider<List<Good>> listProvider;

  public PaySuccessAdapterFactory(Provider<List<Good>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public PaySuccessAdapter get() {
    return newAdapter();
  }

  public static PaySuccessAdapterFactory create(Provider<List<Good>> listProvider) {
    return new PaySuccessAdapterFactory(listProvider);
  }

  public static PaySuccessAdapter provideAdapter(List<Good> list) {
    return Preconditions.checkNotNull(PaySuccessModule.providePaySuccessAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public PaySuccessAdapter newAdapter() {
    // The provider is read on every call, and each call makes a new adapter.
    return provideAdapter(listProvider.get());
  }
}
