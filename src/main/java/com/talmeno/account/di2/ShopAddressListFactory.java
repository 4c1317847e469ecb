/*
 * Supplies address lists from ShopAddressModule.provideShopAddressList, a new empty ArrayList per
 * call. Stateless, so create() always returns the single INSTANCE; a null result throws
 * NullPointerException.
 */
package com.talmeno.account.di2;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public final class ShopAddressListFactory implements dagger.internal.Factory<List<ShopAddress>> {
  private static final ShopAddressListFactory INSTANCE = new ShopAddressListFactory();

  @Override
  public List<ShopAddress> get() {
    return provideList();
  }

  public static ShopAddressListFactory create() {
    return INSTANCE;
  }

  public static List<ShopAddress> provideList() {
    return dagger.internal.Preconditions.checkNotNull(ShopAddressModule.provideShopAddressList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
