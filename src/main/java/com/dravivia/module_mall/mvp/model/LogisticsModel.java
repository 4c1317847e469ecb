/*
 * Backs the logistics screen with two MallService calls. One returns the tracking entries for an
 * express number as a list of LogisticsInfo. The other returns a list of recommended goods for a
 * good id. The repository manager comes through the constructor, while Gson and Application are
 * field-injected and cleared in onDestroy after the base class cleanup.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.LogisticsInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

@ActivityScope
public class LogisticsModel extends BaseModel implements LogisticsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<LogisticsInfo>>> expressInfo(String expressNO) {
        // The express number is sent as given. Nothing here checks it for null or emptiness.
        return mRepositoryManager.obtainRetrofitService(MallService.class).expressInfo(expressNO);
    }

    @Override
    public Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodId) {
        // The second argument to goodsMoreRecommend is always null here, so goodId is the only
        // value that distinguishes requests made through this model.
        return mRepositoryManager.obtainRetrofitService(MallService.class).goodsMoreRecommend(goodId, null);
    }


}
