/*
 * Wires the coupon screen: MyMoneyCouponModel serves MoneyCouponContract.Model, and
 * fragment-scoped providers create an empty DiscountCoupon list and a MoneyCouponAdapter over it.
 * Within one fragment-scoped component the list is created once, and that same list instance is
 * the one passed into provideDiscountCouponAdapter.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.MoneyCouponContract;
import com.talmeno.account.mvp.model.MyMoneyCouponModel;
import com.talmeno.account.mvp.ui.adapter.MoneyCouponAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

@Module
public abstract class MyMoneyCouponModule {

    @Binds
    abstract MoneyCouponContract.Model bindMyMoneyCouponBuilder(MyMoneyCouponModel model);

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static List<DiscountCoupon> provideDiscountCouponList() {
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static MoneyCouponAdapter provideDiscountCouponAdapter(List<DiscountCoupon> list) {
        return new MoneyCouponAdapter(list);
    }
}
