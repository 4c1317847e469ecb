/*
 * Supplies the coupon-selection screen's data. Each of its three queries obtains the MallService
 * Retrofit interface from the repository manager passed at construction and returns that call's
 * Observable unchanged, so no request starts until a caller subscribes. Gson and Application are
 * field-injected after construction and cleared in onDestroy; none of the queries reads them.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.UsefulMoneyCoupon;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * FragmentScope ties one instance to each fragment-level component that provides this model.
 */
@FragmentScope
public class SelectMoneyCouponModel extends BaseModel implements CouponContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectMoneyCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base cleanup first, then releases the injected Gson and Application references held
     * by this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UsefulMoneyCoupon>> usefulMoneyCoupon(String orderCode,
                                                                         String accountId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).
               usefulMoneyCoupon(orderCode,accountId);
    }

    @Override
    public Observable<BaseResponse<UsefulMoneyCoupon>> usefulCoupon(String orderCode,String accountId){
        return mRepositoryManager.obtainRetrofitService(MallService.class).usefulCoupon(orderCode,accountId);
    }

    /**
     * Paged variant: pageIndex, pageSize and type are forwarded untouched, so their valid ranges
     * and meanings are whatever MallService.allUsefulCoupon accepts.
     */
    @Override
    public Observable<BaseResponse<UsefulMoneyCoupon>> allUsefulCoupon(String orderCode,
                                                                       String accountId,
                                                                       int pageIndex, int pageSize,
                                                                       String type){
        return mRepositoryManager.obtainRetrofitService(MallService.class).allUsefulCoupon(orderCode,accountId,pageIndex,pageSize,type);
    }
}
