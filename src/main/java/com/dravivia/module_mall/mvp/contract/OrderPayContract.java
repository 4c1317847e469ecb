/*
 * Declares the order payment MVP contract: a view that supplies its Activity and is told which
 * order was paid, and a model whose payment and order methods each return an RxJava Observable of
 * the server's BaseResponse.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.ConfirmOrder;
import com.dravivia.module_mall.mvp.model.entity.OrderCreate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

/**
 * <p>描述：支付</p>
 */
public interface OrderPayContract {
    interface OrderPayView extends IView {
        Activity getActivity();

        /**
         * 付款成功
         *
         * @param orderId 订单id
         */
        void showPaySuccess(long orderId);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface OrderPayModel extends IModel {

        Observable<BaseResponse<String>> alipay(String orderNo, int payType, int source);

        Observable<BaseResponse<WxPayReq>> wechatpay(String orderNo, int payType, int source);

        /**
         * Unlike the two other payment calls, this one also takes the payment password and returns
         * a BaseResponse with no typed payload.
         */
        Observable<BaseResponse> wallterPay(String orderNo, int payType, int source, String payPassword);

        Observable<BaseResponse<ConfirmOrder>> orderConfirm(String goodsIds, String skuIds, String addressId
                , String couponId, String remark, String shopId, String deliveryType
                , String invoice, int payType, int source);

        /**
         * Takes the same order fields as orderConfirm except payType.
         */
        Observable<BaseResponse<OrderCreate>> orderCreate(String goodsIds, String skuIds, String addressId
                , String couponId, String remark, String shopId, String deliveryType
                , String invoice, int source);

    }
}
