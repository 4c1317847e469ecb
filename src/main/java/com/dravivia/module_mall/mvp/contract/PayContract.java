/*
 * Order submission contract. The model lists shop addresses, checks an address, prices the goods,
 * pays and checks a password. The view refreshes the address, shows a countdown and receives the
 * pay result as an isAdd string.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.CalcPrice;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.GroupPayResult;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

/**
 * ================================================
 * 介绍: 订单提交
 * =================================
 */
public interface PayContract {
    interface View2 extends IView {
        Activity getActivity();

        void showAddress();

        void showCountdown(long time);

        void showPayResult(String isAdd);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ShopAddress>>> getShopAddress(int pageNum, int pageSize);
        Observable<BaseResponse> checkAddress(String id, String address);
        /**
         * Goods are sent as one JSON string. buyType is a String and otype an int.
         */
        Observable<BaseResponse<CalcPrice>> calcPrice(String goodsJson, String buyType, String couponsId, int otype);
        /**
         * Here paywayId is an int and orderType a String. The goods JSON and coupon id are passed
         * the same way as in calcPrice.
         */
        Observable<BaseResponse<GroupPayResult>> pay(int paywayId, String addressId, String password, String orderType, String goodsJson, String couponId);
        Observable<BaseResponse> checkPasswd(String password);
    }
}
