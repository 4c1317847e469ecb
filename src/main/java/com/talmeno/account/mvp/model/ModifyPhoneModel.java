/*
 * Model for ChangeMobileContract. sendSms and changeMobile each fetch the AccountService Retrofit
 * interface from the repository manager and return its Observable, without adding threading or
 * error handling. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.ChangeMobileContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class ModifyPhoneModel extends BaseModel implements ChangeMobileContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> sendSms(String mobile, String type) {
        // LoginModel makes the same AccountService.sendSms call, so a change to that service
        // method affects both models.
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .sendSms(mobile, type);
    }

    @Override
    public Observable<BaseResponse> changeMobile(String newMobile, String code) {
        // The new number and its code are passed in the order the caller gives them, with no
        // checks here.
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .changeMobile(newMobile, code);
    }
}
