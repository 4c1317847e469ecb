/*
 * Implements the main screen's Model by delegating each call to a Retrofit service from the
 * repository manager. CommonService serves login, user config, common config and the active
 * statistic, and MainService serves the search keyword. Each method returns the Observable without
 * subscribing, so no request starts until the caller subscribes. Activity scope gives one instance
 * per activity component. onDestroy clears the injected Gson and Application.
 */
package com.zalteto.talmeno.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BaseModel;
import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.zalteto.talmeno.app.mvp.model.api.MainService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * These fields are package-private so that MainModel_MembersInjector, in the same package, can
     * assign them. They are null until that injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<User>> login(String type) {
        // Sends the caller's login type together with the value of DeviceUtils.getDeviceName().
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(type, DeviceUtils.getDeviceName());
    }

    @Override
    public Observable<BaseResponse<UserConfig>> getUserConfig() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserConfig();
    }

    @Override
    public Observable<BaseResponse<CommonConfig>> getCommonConfig() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCommonConfig();
    }

    @Override
    public Observable<BaseResponse<SearchKeyword>> getSearchKeyword() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getSearchKeyword();
    }

    @Override
    public Observable<BaseResponse> androidAppActiveStatistic() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).androidAppActiveStatistic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
