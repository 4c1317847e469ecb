/*
 * Queries MallService for a group order's payment result by order id and returns it as
 * BaseResponse<GroupGoodDetail>. It issues the same request as GroupOrderResultModel but fulfils
 * GroupPayStatusContract. The repository manager comes through the constructor, and Gson and
 * Application come by field injection and are cleared in onDestroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GroupPayStatusContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class GroupOrderSuccessModel extends BaseModel implements GroupPayStatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupOrderSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the superclass finishes its cleanup, both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<GroupGoodDetail>> getPayResult(String orderId) {
        // The id goes through untouched. Retrofit sends the request only when someone subscribes
        // to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getPayResult(orderId);
    }
}
