/*
 * Model for PayCodeContract. setPayCode and editPayCode each fetch the AccountService Retrofit
 * interface from the repository manager and return the service's untyped BaseResponse Observable.
 * Gson and Application are field-injected after the constructor and cleared in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.PayCodeContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class ModifyPayPswModel extends BaseModel implements PayCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> setPayCode(String payCode) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .setPayCode(payCode);
    }

    @Override
    public Observable<BaseResponse> editPayCode(String oldPayCode, String newPayCode) {
        // The contract method editPayCode maps to the service method spelled editPaycode. The old
        // code comes first and the new one second, in the same order the caller gives them.
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .editPaycode(oldPayCode, newPayCode);
    }
}
