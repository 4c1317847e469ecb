/*
 * Requests one page of newborn-zone data by passing the paging arguments to the MallService
 * Retrofit interface from the repository manager. The response comes back as an Observable of the
 * wrapped NewbornZone object. The injected Gson and Application are not read by the method shown.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.NewbornZoneContract;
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
public class NewbornZoneModel extends BaseModel implements NewbornZoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public NewbornZoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then nulls both injected fields. Nothing in this model may
     * rely on them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * pageNo and pageSize are forwarded unchanged and in the same order; no range check is done
     * here.
     */
    @Override
    public Observable<BaseResponse<NewbornZone>> getNewbornZone(int pageNo,int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getNewbornZone(pageNo, pageSize);
    }
}
