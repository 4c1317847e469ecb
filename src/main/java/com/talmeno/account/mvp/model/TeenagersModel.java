/*
 * Sends the youth mode setting to the server through AccountService, as the model side of
 * EditConfigContract, with one instance per activity scope. The repository manager comes through
 * the constructor, Gson and Application through field injection, and onDestroy clears both fields
 * after the base teardown.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.EditConfigContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * @Description 青少年Model
 */
@ActivityScope
public class TeenagersModel extends BaseModel implements EditConfigContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeenagersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a destroyed model does not keep the Application or Gson reachable.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> editConfig(String key, int isOpenYouth) {
        // key and isOpenYouth pass through unchanged; the raw BaseResponse carries no typed
        // payload, and the request runs only on subscription.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).
                editConfig(key, isOpenYouth);
    }
}
