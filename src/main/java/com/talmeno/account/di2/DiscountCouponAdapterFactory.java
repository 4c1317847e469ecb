/*
 * Builds a MoneyCouponAdapter by fetching a coupon list from the given provider and passing it to
 * MyMoneyCouponModule.provideDiscountCouponAdapter. get() calls the list provider on every call
 * and keeps nothing between calls. A null adapter from the module method throws
 * NullPointerException with the given message.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.ui.adapter.MoneyCouponAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public final class DiscountCouponAdapterFactory implements dagger.internal.Factory<MoneyCouponAdapter> {
  private final Provider<List<DiscountCoupon>> listProvider;

  public DiscountCouponAdapterFactory(Provider<List<DiscountCoupon>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MoneyCouponAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static DiscountCouponAdapterFactory create(Provider<List<DiscountCoupon>> listProvider) {
    return new DiscountCouponAdapterFactory(listProvider);
  }

  public static MoneyCouponAdapter provideAdapter(List<DiscountCoupon> list) {
    return dagger.internal.Preconditions.checkNotNull(MyMoneyCouponModule.provideDiscountCouponAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
