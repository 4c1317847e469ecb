/*
 * Serves the order-submission and payment screen. Order confirmation and creation go through
 * MallService, while Alipay, WeChat Pay and wallet payment go through CommonService. Each method
 * obtains its service from the repository manager given at construction and returns that
 * Observable as is, so nothing is sent until a subscriber attaches and failures surface on that
 * stream. Gson and Application are field-injected after construction and released in onDestroy;
 * none of the request methods reads them. The code here enforces no order between confirm, create
 * and pay calls.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.ConfirmOrder;
import com.dravivia.module_mall.mvp.model.entity.OrderCreate;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

/**
 * ActivityScope ties one instance to each activity-level component that provides this model.
 */
@ActivityScope
public class SubmitOrderModel extends BaseModel implements OrderPayContract.OrderPayModel{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubmitOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then releases the Gson and Application references held by this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments reach MallService.orderConFirm in the same order; note the differing
     * capitalisation of the service method name when tracing this call.
     */
    @Override
    public Observable<BaseResponse<ConfirmOrder>> orderConfirm(String orderNoList,
                                                               String accountId,
                                                               String orderType,
                                                               String orderSource,
                                                               String businessType,
                                                               String cartType,
                                                               String cartNoList,
                                                               String receiverAreaCode,
                                                               int pageIndex,
                                                               int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).
                orderConFirm(orderNoList,accountId,orderType,orderSource,businessType,cartType,cartNoList,receiverAreaCode,pageIndex,pageSize);
    }

    /**
     * Maps onto MallService.createOrder with the arguments in declaration order; params and the
     * other strings are forwarded unparsed, so any format they need is defined by that service.
     */
    @Override
    public Observable<BaseResponse<OrderCreate>> orderCreate(String params,
                                                             String accountId,
                                                             String orderType,
                                                             String orderSource,
                                                             String businessType,
                                                             String cartType,
                                                             String cartNoList,
                                                             String isIntegerProduct,
                                                             int sysType){
        return mRepositoryManager.obtainRetrofitService(MallService.class).
                createOrder(params, accountId, orderType, orderSource, businessType,
                        cartType, cartNoList, isIntegerProduct, sysType);
    }

    /**
     * The Alipay response carries a plain string rather than a typed object, and totalFee is
     * passed through as given with no unit conversion here.
     */
    @Override
    public Observable<BaseResponse<String>> alipay(String outTradeNo, int sysType, int totalFee){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                aliPay(outTradeNo,sysType,totalFee);
    }

    @Override
    public Observable<BaseResponse<WxPayReq>> wechatpay(String outTradeNo, int sysType, int totalFee) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                wechatpay(outTradeNo,sysType,totalFee);
    }

    /**
     * Uses the raw BaseResponse type, so subscribers receive no typed payload; orderNo, amount and
     * payPassword go to CommonService.wallterPay exactly as passed.
     */
    @Override
    public Observable<BaseResponse> wallterPay(String orderNo, int sysType, int amount, String payPassword) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wallterPay(orderNo, sysType, amount, payPassword);
    }
}
