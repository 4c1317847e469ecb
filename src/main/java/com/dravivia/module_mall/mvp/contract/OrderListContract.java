/*
 * Order list contract. The model pages orders, cancels them, confirms receipt, pays by WeChat,
 * Alipay or wallet, and also lists and deletes after-sale records. The view shows a status, ends
 * refreshing, sets loading and exposes two Activity accessors.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.model.entity.Order;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

/**
 * ================================================
 * 介绍: 订单列表
 * =================================
 */
public interface OrderListContract {
    interface View2 extends IView {
        Activity getActivity();
        /**
         * Declared beside getActivity as a second Activity accessor, so implementations provide
         * both.
         */
        Activity getActivity3();

        void showStatus(int status);

        void hideRefresh();

        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        /**
         * flag is an int and orderType a String here, the reverse of the pay calls below, where
         * orderType is an int.
         */
        Observable<BaseResponse<List<Order>>> getOrderlist(int flag, String orderType, int pageNum, int pageSize);
        Observable<BaseResponse> orderCancel(String orderId, String reason);
        Observable<BaseResponse> confirmReceipt(String orderId);
        Observable<BaseResponse<WxPayReq>> wechatpay(String payType, int orderType, int orderId);
        Observable<BaseResponse<String>> alipay(String payType, int orderType, int orderId);
        /**
         * Repeats AfterSaleContract.Model's list and delete signatures exactly, so one model can
         * back both contracts.
         */
        Observable<BaseResponse<List<AfterSale>>> getAfterSaleList(String keyword, int pageNum, int pageSize);
        Observable<BaseResponse> delRefundLog(String refundId);
        Observable<BaseResponse> wallterPay(String payType, int orderType, int orderId, String payPasswd);
    }
}
