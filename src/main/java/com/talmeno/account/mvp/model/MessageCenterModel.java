/*
 * Model for MessageCenterContract. getData takes no arguments; it fetches the AccountService
 * Retrofit interface from the repository manager and returns its msgCenter Observable as is. Gson
 * and Application are field-injected after construction and set to null in onDestroy, after the
 * base class teardown.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.MessageCenterContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.MessageCenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MessageCenter>> getData() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).msgCenter();

    }

    @Override
    public void onDestroy() {
        // Once this method runs, mGson and mApplication are null, so later calls must not read
        // them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
