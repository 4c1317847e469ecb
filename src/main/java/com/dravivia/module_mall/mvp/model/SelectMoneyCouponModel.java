package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.UsefulMoneyCoupon;
import com.google.gson.e;
import com.jess.arms.a.c.b_2;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@b_2
public class SelectMoneyCouponModel extends BaseModel implements CouponContract.Model {
    @Inject
    e mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectMoneyCouponModel(i repositoryManager) {
        super(repositoryManager);
    }


    /**
     * After this both injected fields are null, so nothing that reads them should run on this
     * model once it is destroyed.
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
        return mRepositoryManager.a(MallService.class).
               usefulMoneyCoupon(orderCode,accountId);
    }

    /**
     * Same result type as usefulMoneyCoupon, but a different service endpoint.
     */
    @Override
    public Observable<BaseResponse<UsefulMoneyCoupon>> usefulCoupon(String orderCode,String accountId){
        return mRepositoryManager.a(MallService.class).usefulCoupon(orderCode,accountId);
    }

    @Override
    public Observable<BaseResponse<UsefulMoneyCoupon>> allUsefulCoupon(String orderCode,
                                                                       String accountId,
                                                                       int pageIndex, int pageSize,
                                                                       String type){
        return mRepositoryManager.a(MallService.class).allUsefulCoupon(orderCode,accountId,pageIndex,pageSize,type);
    }
}
