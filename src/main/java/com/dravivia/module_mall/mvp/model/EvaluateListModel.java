/*
 * Loads a page of evaluations for one item by forwarding id, page and page size to MallService
 * from the repository manager and returning its Observable unchanged. One instance lives per
 * activity-scoped component, with Gson and Application set after the constructor.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.EvaluateContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.Evaluate;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class EvaluateListModel extends BaseModel implements EvaluateContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EvaluateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Evaluate>> goodsEvaluatesList(String id, int page, int pageSize) {
        // No paging validation here: page and page size go out exactly as passed.
        return mRepositoryManager.obtainRetrofitService(MallService.class).goodsEvaluatesList(id,page, pageSize);
    }
}
