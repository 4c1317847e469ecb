/*
 * Builds a DiscountCouponAdapter for injection. Each get() asks the stored provider for a
 * List<DiscountCoupon> and hands it to MyDiscountCouponModule.provideAdapter.
 * Preconditions.checkNotNull wraps that call, so a null adapter fails at once instead of reaching
 * the caller.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.ui.adapter.DiscountCouponAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public final class DiscountCouponAdapterFactory2 implements Factory<DiscountCouponAdapter> {
  private final Provider<List<DiscountCoupon>> listProvider;

  public DiscountCouponAdapterFactory2(Provider<List<DiscountCoupon>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DiscountCouponAdapter get() {
    return provideAdapter(listProvider.get());
  }

  /**
   * Returns a new factory per call; the provider passed in decides whether successive get() calls
   * see one list or several.
   */
  public static DiscountCouponAdapterFactory2 create(Provider<List<DiscountCoupon>> listProvider) {
    return new DiscountCouponAdapterFactory2(listProvider);
  }

  public static DiscountCouponAdapter provideAdapter(List<DiscountCoupon> infoList) {
    return Preconditions.checkNotNull(MyDiscountCouponModule.provideAdapter(infoList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
