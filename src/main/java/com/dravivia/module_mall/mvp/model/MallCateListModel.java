/*
 * Fetches a page of goods in one category for a fragment-scoped screen by forwarding every
 * argument to MallService.getCateGoodList through the repository manager. It also holds an
 * injected Gson and Application and drops both in onDestroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.CateGoodContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

@FragmentScope
public class MallCateListModel extends BaseModel implements CateGoodContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MallCateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Good>>> getCateGoodList(int page, int size, String cateId, String l, String sep, String keyword) {
        // All six arguments pass through unchecked and in the same order, and the Observable is
        // returned as is, so the caller chooses threads and handles errors.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getCateGoodList(page, size, cateId, l, sep,keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); from here on both injected fields are null, so nothing
        // should use them once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
