/*
 * Loads the category list under a given parent id for an activity-scoped screen, forwarding pId to
 * MallService.getCateList through the repository manager. The injected Gson and Application are
 * cleared when the model is destroyed.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.CateContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

@ActivityScope
public class MallCateModel extends BaseModel implements CateContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MallCateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy() both fields become null and stay so.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<Cate>>> getCateList(String pId) {
        // pId passes through unchecked, null included; MallModel uses this same service call with
        // null.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getCateList(pId);
    }
}
