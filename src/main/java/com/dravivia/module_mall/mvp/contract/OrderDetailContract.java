/*
 * Order detail contract. The model loads one OrderDetail, deletes it, cancels with a reason,
 * confirms receipt, pays by WeChat, Alipay or wallet, and fetches recommendations. The view shows
 * the detail and exposes its Activity.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.OrderDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

public interface OrderDetailContract {
    interface View2 extends IView {
        Activity getActivity();

        void showDetail(OrderDetail order);
    }

    interface Model extends IModel {
        Observable<BaseResponse<OrderDetail>> orderDetail(String orderId);
        Observable<BaseResponse> orderDelete(String orderId);
        Observable<BaseResponse> orderCancel(String orderId, String reason);
        /**
         * The three pay calls take the order id as an int, while orderDetail, orderDelete,
         * orderCancel and confirmReceipt take it as a String.
         */
        Observable<BaseResponse<WxPayReq>> wechatpay(String payType, int orderType, int orderId);
        /**
         * Alipay returns a plain String payload, whereas the WeChat call returns a WxPayReq
         * object.
         */
        Observable<BaseResponse<String>> alipay(String payType, int orderType, int orderId);
        Observable<BaseResponse> confirmReceipt(String orderId);
        Observable<BaseResponse> wallterPay(String payType, int orderType, int orderId, String payPasswd);
        Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodsId);
    }
}
