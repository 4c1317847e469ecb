/*
 * Collects the network calls behind paying for a group order: listing shop addresses, checking an
 * address, calculating a price, checking a password and submitting the payment. The address and
 * payment calls go through CommonService, while price calculation and the password check go
 * through MallService. Each method forwards its arguments and returns the service's Observable
 * unchanged. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.PayContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.CalcPrice;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.GroupPayResult;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

@ActivityScope
public class GroupOrderPayModel extends BaseModel implements PayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupOrderPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ShopAddress>>> getShopAddress(int deliveryType, int cityId) {
        // Both ints are passed on as received, and the result arrives as a list of ShopAddress
        // inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShopAddress(deliveryType, cityId);
    }

    @Override
    public Observable<BaseResponse<GroupPayResult>> pay(int activityId, String
            userName, String
                                                                phone, String addressId, String memo,
                                                        String uri) {

        // The service method called is partake, not one named pay. The six arguments keep the
        // order of this method's parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).partake(activityId, userName, phone,
                addressId, memo, uri);
    }

    @Override
    public Observable<BaseResponse> checkAddress(String postCode, String address) {
        // Sends the post code and the address to checkGroupWorkApply. The reply is a BaseResponse
        // with no typed body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkGroupWorkApply(postCode, address);
    }

    @Override
    public Observable<BaseResponse<CalcPrice>> calcPrice(String goodId, String specId, String addressId,
                                                         int quantity) {
        // All four values go to the service unchanged, and the quantity is not checked here. The
        // computed price comes back as CalcPrice.
        return mRepositoryManager.obtainRetrofitService(MallService.class).calcPrice(goodId, specId, addressId, quantity);
    }

    @Override
    public Observable<BaseResponse> checkPasswd(String pwd) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).checkPasswd(pwd);
    }
}
