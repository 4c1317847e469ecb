/*
 * Builds a ShopAddressAdapter by fetching an address list from the given provider and passing it
 * to ShopAddressModule.provideShopAddressAdapter. get() queries the provider each time and caches
 * nothing itself. A null adapter from the module method throws NullPointerException with the given
 * message.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.ui.adapter.ShopAddressAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public final class ShopAddressAdapterFactory implements dagger.internal.Factory<ShopAddressAdapter> {
  private final Provider<List<ShopAddress>> listProvider;

  public ShopAddressAdapterFactory(Provider<List<ShopAddress>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ShopAddressAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static ShopAddressAdapterFactory create(Provider<List<ShopAddress>> listProvider) {
    return new ShopAddressAdapterFactory(listProvider);
  }

  public static ShopAddressAdapter provideAdapter(List<ShopAddress> list) {
    return dagger.internal.Preconditions.checkNotNull(ShopAddressModule.provideShopAddressAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
