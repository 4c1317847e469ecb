/*
 * Supplies the coupon screen's List<Object> from CouponModule.provideList through one shared,
 * stateless instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListFactory implements Factory<List<Object>> {
  private static final CouponListFactory INSTANCE = new CouponListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static CouponListFactory create() {
    return INSTANCE;
  }

  public List<Object> provideList() {
    return provideListInstance();
  }

  public static List<Object> provideListInstance() {
    // Each call reaches the module again, which builds a new empty ArrayList. A null return would
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(CouponModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
