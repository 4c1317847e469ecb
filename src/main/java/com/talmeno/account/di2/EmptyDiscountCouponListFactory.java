/*
 * Supplies a List<DiscountCoupon> from MyDiscountCouponModule.provideList, with
 * Preconditions.checkNotNull guarding against null; get() and the static provideList share that
 * one path.
 */
package com.talmeno.account.di2;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public final class EmptyDiscountCouponListFactory implements Factory<List<DiscountCoupon>> {
  /**
   * One shared instance is enough because the factory holds no state; create() always returns it.
   */
  private static final EmptyDiscountCouponListFactory INSTANCE = new EmptyDiscountCouponListFactory();

  @Override
  public List<DiscountCoupon> get() {
    return provideList();
  }

  public static EmptyDiscountCouponListFactory create() {
    return INSTANCE;
  }

  public static List<DiscountCoupon> provideList() {
    return Preconditions.checkNotNull(MyDiscountCouponModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
