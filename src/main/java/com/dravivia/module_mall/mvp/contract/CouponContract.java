/*
 * Coupon contract. The view supplies a page number, a keyword and its Activity. The model offers
 * three queries, each returning a UsefulMoneyCoupon response, with isUseful passed as a String.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.UsefulMoneyCoupon;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface CouponContract {
    interface View2 extends IView {
        int getPageNum();
        String getKeyword();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UsefulMoneyCoupon>> usefulCoupon(String isUseful, String keyword);
        Observable<BaseResponse<UsefulMoneyCoupon>> usefulMoneyCoupon(String isUseful, String keyword);
        /**
         * Beyond isUseful and keyword, this query alone also takes rowid, selected and a money
         * string.
         */
        Observable<BaseResponse<UsefulMoneyCoupon>> allUsefulCoupon(String isUseful, String keyword, int rowid, int selected, String money);
    }
}
