/*
 * Declares a view that can toggle its refreshing state and a model fetching coupons, taking an int
 * status and returning an Observable of BaseResponse<List<DiscountCoupon>>.
 */
package com.talmeno.account.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public interface DiscountCouponContract {

    interface View2 extends IView {
        void setRefreshing(boolean refreshing);

    }

    interface Model extends IModel {
        /** 获取优惠券列表 */
        Observable<BaseResponse<List<DiscountCoupon>>> getDiscountCouponList(int status);
    }

}
