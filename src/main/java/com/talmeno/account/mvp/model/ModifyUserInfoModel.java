/*
 * Turns profile edits and superior binding into calls on the AccountService Retrofit interface,
 * taken from the repository manager that BaseModel holds. Gson and Application arrive by field
 * injection after construction and are cleared in onDestroy. Neither request method reads them.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * 修改用户信息
 */
@ActivityScope
public class ModifyUserInfoModel extends BaseModel implements UserInfoContract.Model {


    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ModifyUserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<Object>> modifyInfo(String nickName, String avatar, String sex, String birthday, String province, String city, String area, String signature) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).modifyUserInfo(nickName, avatar, sex, birthday, province, city, area, signature);
    }

    @Override
    public Observable<BaseResponse> bindSuperior(String recommendCode, String oppKey) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).bindSuperior(recommendCode, oppKey);
    }
}
