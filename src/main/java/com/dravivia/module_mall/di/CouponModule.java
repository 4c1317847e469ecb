/*
 * Declares fragment-scoped bindings for the coupon selection screen: a list, a
 * SelectMoneyCouponAdapter over it, and SelectMoneyCouponModel bound as CouponContract.Model.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.model.SelectMoneyCouponModel;
import com.dravivia.module_mall.mvp.ui.adapter.SelectMoneyCouponAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CouponModule {

    @FragmentScope
    @Provides
    static List<Object> provideList(){ return new ArrayList<>();}

    @FragmentScope
    @Provides
    static SelectMoneyCouponAdapter provideCouponAdapter(List<Object> list,CouponContract.View2 view){
        // The page number is read from the view once, when the adapter is built. The view must
        // therefore already answer getPageNum at injection time.
        return new SelectMoneyCouponAdapter(list,view.getPageNum());
    }

    @Binds
    abstract CouponContract.Model bindPresenter(SelectMoneyCouponModel model);

}
