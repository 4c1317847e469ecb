/*
 * Model for ExpressNoticeContract. expressNoticelist fetches the AccountService Retrofit interface
 * from the repository manager and returns its Observable of a LogisticsNotice list wrapped in
 * BaseResponse. Gson and Application are set by field injection and cleared in onDestroy after the
 * base class has done its own teardown.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.ExpressNoticeContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class LogisticsNoticeModel extends BaseModel implements ExpressNoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogisticsNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<LogisticsNotice>>> expressNoticelist(int getType, int num) {
        // getType and num go to the service exactly as received; no range checks happen here.
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .expressNoticelist(getType, num);
    }
}
