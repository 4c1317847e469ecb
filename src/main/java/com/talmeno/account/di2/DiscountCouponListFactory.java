/*
 * Supplies coupon lists from MyMoneyCouponModule.provideDiscountCouponList, which returns a new
 * empty ArrayList on each call. The factory holds no state, so create() always returns the one
 * shared INSTANCE; a null result would throw NullPointerException.
 */
package com.talmeno.account.di2;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public final class DiscountCouponListFactory implements dagger.internal.Factory<List<DiscountCoupon>> {
  private static final DiscountCouponListFactory INSTANCE = new DiscountCouponListFactory();

  @Override
  public List<DiscountCoupon> get() {
    return provideList();
  }

  public static DiscountCouponListFactory create() {
    return INSTANCE;
  }

  public static List<DiscountCoupon> provideList() {
    return dagger.internal.Preconditions.checkNotNull(MyMoneyCouponModule.provideDiscountCouponList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
