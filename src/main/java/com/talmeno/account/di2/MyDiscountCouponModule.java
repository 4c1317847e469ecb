/*
 * Dagger module for the coupon list. It binds DiscountCouponContract.Model to
 * MyDiscountCouponModel and provides, in fragment scope, an empty List<DiscountCoupon> and a
 * DiscountCouponAdapter built on it.
 */
package com.talmeno.account.di2;

import com.jess.arms.di.scope.FragmentScope;
import com.talmeno.account.mvp.contract.DiscountCouponContract;
import com.talmeno.account.mvp.model.MyDiscountCouponModel;
import com.talmeno.account.mvp.ui.adapter.DiscountCouponAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

@Module
public abstract class MyDiscountCouponModule {

    @Binds
    abstract DiscountCouponContract.Model bindModel(MyDiscountCouponModel model);

    @FragmentScope
    @Provides
    static List<DiscountCoupon> provideList() {
        return new ArrayList<DiscountCoupon>();
    }

    @FragmentScope
    @Provides
    static DiscountCouponAdapter provideAdapter(List<DiscountCoupon> infoList) {
        return new DiscountCouponAdapter(infoList);
    }

}
