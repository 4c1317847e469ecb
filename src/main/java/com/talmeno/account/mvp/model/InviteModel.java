/*
 * Model behind SuperiorContract. bindSuperior asks the repository manager for the AccountService
 * Retrofit interface and returns that service's Observable unchanged, with no threading or error
 * handling added here. Gson and Application are set by field injection after the constructor runs,
 * and onDestroy clears them.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.SuperiorContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class InviteModel extends BaseModel implements SuperiorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy these fields are null, so nothing may read them once the model has been
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> bindSuperior(String promotionCode, String validateCode) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .bindSuperior(promotionCode, validateCode);
    }
}
