/*
 * Fetches a page of goods for a fragment-scoped list by passing page and size to
 * MallService.getGoodList through the repository manager. The injected Gson and Application are
 * dropped on destroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GoodListContract;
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
public class MallListModel extends BaseModel implements GoodListContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MallListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Good>>> getGoodList(int page, int size) {
        // This is the same service call MallModel.getGoodList makes; page and size go through
        // unchecked, so any paging base or limits depend on the service.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getGoodList(page, size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), leaving both injected fields null.
        this.mGson = null;
        this.mApplication = null;
    }
}
