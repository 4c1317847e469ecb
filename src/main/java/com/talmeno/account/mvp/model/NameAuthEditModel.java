/*
 * Submits a real-name certification by passing the entered name and card number to AccountService
 * and returning the resulting Observable. Its data part is typed only as Object. Gson and
 * Application are injected into fields after construction and cleared in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class NameAuthEditModel extends BaseModel implements CertificationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NameAuthEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> certification(String realName, String cardNo) {

        // Neither argument is checked, trimmed or masked here. Empty or null values reach the
        // service call exactly as given.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).certification(realName,cardNo);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the parent teardown, so a destroyed model no longer
        // holds the Application.
        this.mGson = null;
        this.mApplication = null;

    }


}
