/*
 * Loads one page of group history from MallService for a given page number, page size, activity id
 * and status, and returns it as an Observable of BaseResponse<GroupHistory>. The model is bound to
 * FragmentScope. It takes the repository manager through the constructor and Gson and Application
 * by field injection, and it clears those two fields in onDestroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.GroupHistory;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@FragmentScope
public class GroupHistoryModel extends BaseModel implements GroupHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<GroupHistory>> getGroupHistory(int pageNo, int pageSize, int
            mActivityId, int status) {

        // No range checks are made here, so pageNo, pageSize, the activity id and status reach the
        // service exactly as given.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getGroupHistory(pageNo, pageSize,
                mActivityId, status);

    }
}
