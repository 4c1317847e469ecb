/*
 * Fetches the current user's real-name authentication record by obtaining the AccountService
 * Retrofit client from the repository manager and returning its Observable unchanged. The Gson and
 * Application fields are filled by field injection after the constructor runs, and they are nulled
 * again in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.NameAuthContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.NameAuth;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class NameAuthCenterModel extends BaseModel implements NameAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NameAuthCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseResponse<NameAuth>> getNameAuth() {
        // No threading, mapping or error handling happens here, so the subscriber must schedule
        // the call and unwrap BaseResponse itself.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getNameAuthInfo();
    }

}
