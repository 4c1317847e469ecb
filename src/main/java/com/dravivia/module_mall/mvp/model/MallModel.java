/*
 * Gives a fragment-scoped home screen three request streams: banners from the shared
 * CommonService, and categories and a page of goods from MallService. Each one is fetched through
 * the repository manager and returned unsubscribed, so the caller chooses threads and handles
 * errors. The injected Gson and Application are set to null in onDestroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.HomeContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.Good;

@FragmentScope
public class MallModel extends BaseModel implements HomeContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on both injected fields are null, so no method should use them after destroy.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<List<CommonBanner>>> getBanner(int type) {
        // type goes straight to CommonService.getCommonBanner rather than MallService, so banners
        // come from the common service interface.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCommonBanner(type);
    }

    @Override
    public Observable<BaseResponse<List<Cate>>> getCateList() {
        // Passes null for the parent id that MallCateModel takes from its caller; what the service
        // does with null decides which categories come back.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getCateList(null);
    }

    @Override
    public Observable<BaseResponse<List<Good>>> getGoodList(int page, int size) {
        // Identical to MallListModel.getGoodList; page and size are passed through unchecked.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getGoodList(page, size);
    }
}
