package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.CateContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.google.gson.Gson;
import com.jess.arms.a.c.a_2;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

@a_2
public class MallCateModel extends BaseModel implements CateContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MallCateModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<Cate>>> getCateList(String pId) {
        return mRepositoryManager.a(MallService.class).getCateList(pId);
    }
}
