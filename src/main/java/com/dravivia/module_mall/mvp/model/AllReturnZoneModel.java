/*
 * Fetches data for the all-return zone: a paged list filtered by status, summary info, and the
 * takeAllReturnMoney request. Each method forwards to the MallService Retrofit interface from the
 * repository manager and returns its Observable unchanged. Dagger keeps one instance per
 * activity-scoped component and fills Gson and Application after the constructor has run.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.AllReturnContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.AllReturn;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.model.entity.AllReturnMoney;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class AllReturnZoneModel extends BaseModel implements AllReturnContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllReturnZoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the destroyed model keeps no references to them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AllReturn>> getAllReturnList(int page, int pageSize, int status) {
        // Page, page size and status pass through as given, with no range checks here.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getAllReturnList(page, pageSize, status);
    }

    @Override
    public Observable<BaseResponse<AllReturnInfo>> getAllReturnInfo() {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getAllReturnInfo();
    }

    @Override
    public Observable<BaseResponse<AllReturnMoney>> takeAllReturnMoney() {
        return mRepositoryManager.obtainRetrofitService(MallService.class).takeAllReturnMoney();
    }
}
