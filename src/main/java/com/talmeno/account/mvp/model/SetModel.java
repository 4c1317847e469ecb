/*
 * Logs the user out by sending a device id to AccountService.logout and returning the Observable.
 * Like NoticeSetModel, the class has no scope annotation. Gson and Application are field-injected
 * and cleared on destroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.LogoutContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public class SetModel extends BaseModel implements LogoutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> logout(String deviceId) {
        // deviceId is forwarded unchecked, so a null or empty id reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).logout(deviceId);
    }
}
