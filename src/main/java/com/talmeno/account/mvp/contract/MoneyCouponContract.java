/*
 * Declares a view that toggles refreshing and a paged model call, getMoneyCoupons(page, pageSize).
 * It returns an Observable of BaseResponse holding DiscountCoupon entities, the type
 * DiscountCouponContract also uses.
 */
package com.talmeno.account.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public interface MoneyCouponContract {

    interface View2 extends IView {
        void setRefreshing(boolean refreshing);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<DiscountCoupon>>> getMoneyCoupons(int page, int pageSize);
    }

}
