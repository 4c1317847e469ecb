/*
 * Supplies paged data for the zero-buy zone screen by forwarding page index and size to
 * MallService.getFreeBuyGroupList and returning that Observable untouched, so nothing is requested
 * until subscription. Gson and Application are injected after construction and cleared in
 * onDestroy without being read.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.NewbornZone;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class ZeroBuyZoneModel extends BaseModel implements ZeroBuyZoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ZeroBuyZoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then drops the injected Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Results arrive as NewbornZone entities; pageIndex and pageSize are passed through
     * unvalidated, so their starting value and limits are set by the service.
     */
    @Override
    public Observable<BaseResponse<NewbornZone>> getZeroBuyZone(int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getFreeBuyGroupList(pageIndex, pageSize);
    }
}
