/*
 * Serves order-detail data and actions. Each method obtains a Retrofit service from the repository
 * manager and returns its Observable unchanged, with no caching, mapping or error handling here.
 * Order lookup, cancellation, deletion, receipt confirmation and recommendations go to
 * MallService. The three payment calls go to CommonService. The injected Gson and Application are
 * not read by any method shown and are cleared in onDestroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.OrderDetailContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.OrderDetail;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    /**
     * Base teardown runs first, then both injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderDetail>> orderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).orderDetail(orderId);
    }

    /**
     * Always passes null as the second service argument; only goodsId comes from the caller.
     */
    @Override
    public Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodsId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).goodsMoreRecommend(goodsId,null);
    }

    @Override
    public Observable<BaseResponse> orderCancel(String orderId, String reason) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).orderCancel(orderId, reason);
    }

    /**
     * payModel and source are forwarded as given to CommonService.aliPay, and its String payload
     * is returned unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> alipay(String orderNo, int payModel, int source) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).aliPay(orderNo, payModel, source);
    }

    @Override
    public Observable<BaseResponse<WxPayReq>> wechatpay(String orderNo, int payModel, int source) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechatpay(orderNo,payModel,source);
    }

    /**
     * Unlike the other two payment calls, this one also forwards the caller's password. The four
     * arguments keep the order the service method takes.
     */
    @Override
    public Observable<BaseResponse> wallterPay(String orderNo, int payModel, int source, String password){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wallterPay(orderNo,payModel,source,password);
    }

    @Override
    public Observable<BaseResponse> orderDelete(String orderId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).orderDelete(orderId);
    }

    @Override
    public Observable<BaseResponse> confirmReceipt(String orderId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).confirmReceipt(orderId);
    }


}
