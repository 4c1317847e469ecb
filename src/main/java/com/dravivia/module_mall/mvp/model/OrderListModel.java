/*
 * Supplies paged orders and after-sale records, plus the actions run on single orders: cancel,
 * three payment routes, confirm receipt and delete a refund log. Every method fetches a Retrofit
 * interface from the repository manager and returns its Observable as is. Order and after-sale
 * calls use MallService, and payment calls use CommonService. It carries FragmentScope, unlike the
 * ActivityScope models in this package.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.OrderListContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.model.entity.Order;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then both injected fields become null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards status, orderNum, pageNo and pageSize in the order the service method takes them.
     * Status is an int here, whereas getAfterSaleList takes its status as a String.
     */
    @Override
    public Observable<BaseResponse<List<Order>>> getOrderlist(int status,String orderNum,int pageNo,int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getOrderList(status,orderNum,pageNo,pageSize);
    }

    @Override
    public Observable<BaseResponse> orderCancel(String orderId, String reason) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).orderCancel(orderId, reason);
    }

    @Override
    public Observable<BaseResponse<String>> alipay(String orderNo, int payModel, int source) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).aliPay(orderNo, payModel, source);
    }

    @Override
    public Observable<BaseResponse<WxPayReq>> wechatpay(String orderNo, int payModel, int source) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechatpay(orderNo,payModel,source);
    }

    /**
     * The only payment call that also sends the caller's password; the arguments pass through
     * unchanged.
     */
    @Override
    public Observable<BaseResponse> wallterPay(String orderNo, int payModel, int source, String password){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wallterPay(orderNo,payModel,source,password);
    }

    @Override
    public Observable<BaseResponse> confirmReceipt(String orderId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).confirmReceipt(orderId);
    }

    @Override
    public Observable<BaseResponse<List<AfterSale>>> getAfterSaleList(String status, int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getAfterSaleList(status,pageNo,pageSize);
    }

    /**
     * refund_log_id is passed unchanged as the only argument.
     */
    @Override
    public Observable<BaseResponse> delRefundLog(String refund_log_id) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).delRefundLog(refund_log_id);
    }



}
