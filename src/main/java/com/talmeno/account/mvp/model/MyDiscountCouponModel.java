/*
 * Requests discount coupons through CommonService, taken from the repository manager held by
 * BaseModel, with one instance per fragment scope. Gson and Application are injected into fields
 * after construction and set back to null in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.DiscountCouponContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

@FragmentScope
public class MyDiscountCouponModel extends BaseModel implements DiscountCouponContract.Model {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MyDiscountCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Pages of 10, the size MyDiscountCouponPresenter takes for a full page.
     */
    @Override
    public Observable<BaseResponse<List<DiscountCoupon>>> getDiscountCouponList(int cardType) {
        // cardType is passed unchanged. The size is a literal, so changing it means editing this
        // line, and no page index is sent.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDiscountCoupon(cardType,10);
    }
}
