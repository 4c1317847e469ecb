/*
 * Data layer for identity verification: one request submits a real name, ID card number and SMS
 * code for checking, and the other asks the server to send an SMS to a phone for a given scene
 * type. Both fetch the AccountService Retrofit interface from the repository manager and return
 * its Observable unchanged. The injected Gson and Application play no part in the requests and are
 * released in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.IdentityContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * 以验证身份的相关业务执行流程
 */

@ActivityScope
public class CheckAuthModel extends BaseModel implements IdentityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The check returns an untyped BaseResponse, so success or failure is the only result
     * available here, whereas sendSms yields a String payload.
     */
    @Override
    public Observable<BaseResponse> checkIdentity(String trueName,String cardNo,String smsCode) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).checkIdentity(trueName, cardNo, smsCode);
    }

    @Override
    public Observable<BaseResponse<String>> sendSms(String phone, String sceneType) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).sendSms(phone, sceneType);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped so the activity-scoped
     * model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
