/*
 * Model for the login screen, where each method fetches a Retrofit service from the repository
 * manager and returns its Observable untouched. sendSms and smsLogin go through AccountService,
 * while token login goes through CommonService. Both login calls yield a User wrapped in
 * BaseResponse. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DeviceUtils;
import com.talmeno.account.mvp.contract.LoginContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.User;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<String>> sendSms(String mobile, String type) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .sendSms(mobile, type);
    }

    @Override
    public Observable<BaseResponse<User>> smsLogin(String mobile, String code) {
        // smsLogin and login both pass DeviceUtils.getDeviceName() as their last argument, so changing that call changes
        // both login paths.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).smsLogin(mobile, code, DeviceUtils.getDeviceName());
    }

    @Override
    public Observable<BaseResponse<User>> login(String token) {
        // Unlike the SMS path, this login takes only a token and uses CommonService rather than
        // AccountService, so the two login calls can reach different service definitions.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(token, DeviceUtils.getDeviceName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
