/*
 * Saves two user settings, a comment setting and a notice setting, by forwarding them to
 * AccountService.editConfig and returning the Observable. Unlike the models marked @ActivityScope
 * in this package, the class has no scope annotation. Gson and Application are field-injected and
 * cleared on destroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.UserConfigContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public class NoticeSetModel extends BaseModel implements UserConfigContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoticeSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Fields are nulled only after the parent teardown has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<BaseResponse> editConfig(String whetherComment, int whetherReceiveNotice) {
       // The comment setting is a String and the notice setting an int. Both are forwarded as
       // given, so their accepted values are fixed by the service, not checked here.
       return mRepositoryManager.obtainRetrofitService(AccountService.class).editConfig(whetherComment,whetherReceiveNotice);
    }
}
