/*
 * Loads a list of recommended goods for a given goods id through MallService. It passes null as
 * the service's second argument and returns the Observable untouched. The model implements
 * HotGoodContract.Model rather than a contract of its own, so it fits wherever that contract's
 * model is expected.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.HotGoodContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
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
public class PaySuccessModel extends BaseModel implements HotGoodContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public PaySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Only goodsId comes from the caller; the second argument is always null.
     */
    @Override
    public Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodsId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).goodsMoreRecommend(goodsId,null);
    }

    /**
     * Base teardown, then both injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
