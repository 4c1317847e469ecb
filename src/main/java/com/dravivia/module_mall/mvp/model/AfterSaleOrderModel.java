/*
 * Serves the after-sale screen's data requests by handing each call straight to the MallService
 * Retrofit interface obtained from the repository manager. It returns that Observable with no
 * mapping, caching or thread switching. Being activity-scoped, Dagger keeps one instance per
 * activity-scoped component and sets the Gson and Application fields only after the constructor
 * returns.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.AfterSaleContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class AfterSaleOrderModel extends BaseModel implements AfterSaleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AfterSaleOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the injected references so a destroyed model holds
        // neither; any later read of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<AfterSale>>> getAfterSaleList(String keyword, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getAfterSaleList(keyword, page, pageSize);
    }

    @Override
    public Observable<BaseResponse> delRefundLog(String id) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).delRefundLog(id);
    }
}
