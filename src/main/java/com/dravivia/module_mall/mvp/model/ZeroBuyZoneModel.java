package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.NewbornZone;
import com.google.gson.e;
import com.jess.arms.a.c.a_2;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@a_2
public class ZeroBuyZoneModel extends BaseModel implements ZeroBuyZoneContract.ZeroBuyZoneModel2 {
    @Inject
    e mGson;
    @Inject
    Application mApplication;

    @Inject
    public ZeroBuyZoneModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract method name differs from the service call: this maps to
     * MallService.getFreeBuyGroupList, with the paging values passed unchanged.
     */
    @Override
    public Observable<BaseResponse<NewbornZone>> getZeroBuyZone(int pageIndex, int pageSize) {
        return mRepositoryManager.a(MallService.class).getFreeBuyGroupList(pageIndex, pageSize);
    }
}
