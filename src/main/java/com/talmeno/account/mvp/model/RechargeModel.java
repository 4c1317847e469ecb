/*
 * Starts a balance recharge through one of two payment routes on the shared CommonService.
 * aliPayRecharge yields String data, and wechatPayRecharge yields a WxPayReq object. Both pass the
 * amount and type through and return the Observable without subscribing, mapping or scheduling it.
 * Gson and Application are field-injected and nulled on destroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.PayRechargeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

@ActivityScope
public class RechargeModel extends BaseModel implements PayRechargeContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }

    @Override
    public Observable<BaseResponse<String>> aliPayRecharge(String amt, String type) {
        // The amount travels as a String, so no numeric parsing, rounding or range check happens
        // in this layer. Empty or malformed values reach the service unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).aliPayRecharge(amt,type);
    }

    @Override
    public Observable<BaseResponse<WxPayReq>> wechatPayRecharge(String amt, String type) {
        // Same inputs as aliPayRecharge, but the response data is deserialized into WxPayReq
        // instead of a String, so the two routes cannot share a result handler.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechatPayRecharge(amt,type);
    }
}
