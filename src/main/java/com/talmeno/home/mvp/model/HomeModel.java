/*
 * Implements the home model's data access. Each method asks the repository manager for a Retrofit
 * service and returns that call's Observable unchanged. Banners and categories come from
 * CommonService, while home info and task completion come from HomeService. The injected Gson and
 * Application fields are released in onDestroy.
 */
package com.talmeno.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.home.mvp.contract.HomeContract;
import com.talmeno.home.mvp.model.api.service.HomeService;
import com.talmeno.home.mvp.model.entity.HomeInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Filled by field injection after the constructor returns, so the constructor must not use
     * them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);


    }

    @Override
    public Observable<BaseResponse<List<CommonBanner>>> getBanner(int pos) {
        // A new service call is built on each invocation, and nothing runs until the Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCommonBanner(pos);
    }

    @Override
    public Observable<BaseResponse<HomeInfo>> getHomeInfo() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeInfo();
    }

    @Override
    public Observable<BaseResponse<List<Cate>>> getCateList() {
        // Always requests categories with the fixed arguments "0" and 1, so every call sends the
        // same request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCateList("0", 1);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> completeNewboyTask(int taskId) {
        // taskId is forwarded unchanged, and the Observable carries an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).completeNewboyTask(taskId);
    }
}
