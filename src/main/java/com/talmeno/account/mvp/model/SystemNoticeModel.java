/*
 * Fetches the paged system notice list through AccountService, as the model side of
 * SysNoticeContract, with one instance per activity scope. The constructor receives the repository
 * manager, Gson and Application are set by field injection afterwards, and onDestroy clears both
 * fields after the base teardown.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.SysNoticeContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.SysNotice;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * @Description 系统通知Model
 */
@ActivityScope
public class SystemNoticeModel extends BaseModel implements SysNoticeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a destroyed model no longer keeps the Application or Gson reachable.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SysNotice>>> sysNoticeList(int pageNo, int pageSize) {
        // pageNo and pageSize are passed through unchanged; the Retrofit request runs only once
        // something subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).
                sysNoticeList(pageNo, pageSize);
    }
}
