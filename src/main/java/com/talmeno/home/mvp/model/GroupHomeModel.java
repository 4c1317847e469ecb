/*
 * Implements the group home model by turning each request into a Retrofit call obtained from the
 * repository manager. CommonService serves banners, and HomeService serves home info, goods and
 * home data. Nothing is cached or transformed here; each method returns the service's Observable
 * as is. The injected Gson and Application are held until onDestroy clears them.
 */
package com.talmeno.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.home.mvp.contract.GroupHomeContract;
import com.talmeno.home.mvp.model.api.service.HomeService;
import com.talmeno.home.mvp.model.entity.HomeData;
import com.talmeno.home.mvp.model.entity.HomeInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

@FragmentScope
public class GroupHomeModel extends BaseModel implements GroupHomeContract.Model {
    /**
     * Set by field injection after construction, so they are still null while the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public GroupHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<CommonBanner>>> getBanner(int pos) {
        // A new call is built on every invocation. The request runs only when the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCommonBanner(pos);
    }

    @Override
    public Observable<BaseResponse<HomeInfo>> getHomeInfo() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeInfo();
    }

    @Override
    public Observable<BaseResponse<List<GroupGood>>> getHomeGoods(int cid, int page, int pageSize, int type) {
        // All four arguments go through unchanged; no range check is made on page or pageSize.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeGoods(cid, page, pageSize, type);
    }

    @Override
    public Observable<BaseResponse<HomeData>> getHomeData() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeData();
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the references so the model no longer holds the
        // Gson or Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
