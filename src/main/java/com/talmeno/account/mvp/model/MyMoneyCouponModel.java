/*
 * Requests pages of DiscountCoupon entries through CommonService.getMoneyCoupins, taken from the
 * repository manager held by BaseModel. Gson and Application are set by field injection after
 * construction and nulled in onDestroy. The request method does not read them.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.MoneyCouponContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

/**
 * 我的现金券
 */
@FragmentScope
public class MyMoneyCouponModel extends BaseModel implements MoneyCouponContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MyMoneyCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<DiscountCoupon>>> getMoneyCoupons(int page, int pageSize) {
        // page and pageSize are passed unchanged, so paging rules, such as whether counting starts
        // at zero or one, are left to the caller and the service.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMoneyCoupins(page, pageSize);
    }
}
