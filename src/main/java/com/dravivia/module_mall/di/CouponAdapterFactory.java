/*
 * Creates a SelectMoneyCouponAdapter from two providers, one for a list and one for the coupon
 * view. Both values go to CouponModule.provideCouponAdapter, and a null result is rejected.
 * Neither provider is touched until get() or newAdapter() runs.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.ui.adapter.SelectMoneyCouponAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponAdapterFactory implements Factory<SelectMoneyCouponAdapter> {
    /**
     * Source of the list that each new adapter is built on. It is queried afresh for every
     * adapter.
     */
    private final Provider<List<Object>> listProvider;
    /**
     * Supplies the CouponContract.View2 that the module reads the page number from.
     */
    private final Provider<CouponContract.View2> presenterProvider;

    public CouponAdapterFactory(Provider<List<Object>> listProvider, Provider<CouponContract.View2> presenterProvider) {
        this.listProvider = listProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SelectMoneyCouponAdapter get() {
        return newAdapter();
    }

    public static CouponAdapterFactory create(Provider<List<Object>> listProvider, Provider<CouponContract.View2> presenterProvider) {
        return new CouponAdapterFactory(listProvider, presenterProvider);
    }

    public static SelectMoneyCouponAdapter provideAdapter(List<Object> list, CouponContract.View2 view) {
        return Preconditions.checkNotNull(CouponModule.provideCouponAdapter(list, view), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SelectMoneyCouponAdapter newAdapter() {
        // The list provider is read before the view provider, matching the argument order of
        // provideAdapter. A new adapter is made on each call.
        return provideAdapter(listProvider.get(), presenterProvider.get());
    }
}
