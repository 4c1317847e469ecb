package com.talmeno.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.home.mvp.contract.TrendContract;
import com.talmeno.home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * Bound as TrendContract.Model through TrendModule; each call forwards to HomeService unchanged.
 */
@FragmentScope
public class TrendModel extends BaseModel implements TrendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public TrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }
    /**
     * mGson and mApplication are null after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> completeNewboyTask(int taskId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).completeNewboyTask(taskId);
    }

    /**
     * Each value goes to the service field of its name. The service has no field for audio, isOpen
     * or groupId, and this call gives no title, cover or goods ids.
     */
    @Override
    public Observable<BaseResponse> trendPunlish(String content, String images, String videos, String audio, String latitude, String longitude, String address,String isOpen,String groupId,String label) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).trendPublish(null, content, null, videos, images, label, longitude, latitude, address, null);
    }
}
