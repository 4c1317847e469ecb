/*
 * Sends a user's evaluation of an order to the server through the MallService Retrofit interface,
 * which it gets from the repository manager, and hands the call back as an Observable. The
 * repository manager arrives through the constructor. Gson and Application are set by field
 * injection after construction and are dropped again in onDestroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * Dagger shares one instance of this model inside a component that carries ActivityScope.
 */
@ActivityScope
public class GoodEvaluateModel extends BaseModel implements OrderEvaluateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodEvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, and then both injected references are released so the
        // model keeps no hold on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> orderEvaluate(String id, String
            content, int fwrank, String uri, String isAnonymity) {
      // The five arguments go to the service unchanged and in the same order. Retrofit's
      // Observable is cold, so the request is sent only when the caller subscribes.
      return   mRepositoryManager.obtainRetrofitService(MallService.class).orderEvaluate(id, content, fwrank, uri,
              isAnonymity);
    }
}
