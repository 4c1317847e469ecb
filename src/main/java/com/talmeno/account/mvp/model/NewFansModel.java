/*
 * Serves the new-follower list and follow actions with three remote calls. A paged list of NewFans
 * comes from AccountService, and follow and unfollow requests go through the shared CommonService.
 * Each method obtains the Retrofit client from the repository manager and returns its Observable
 * untouched, leaving scheduling and response handling to the caller. Gson and Application are
 * field-injected and nulled on destroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.FansContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.NewFans;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;

@ActivityScope
public class NewFansModel extends BaseModel implements FansContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }

    @Override
    public Observable<BaseResponse<List<NewFans>>> newFansList(int pageNum, int pageSize) {
        // pageNum and pageSize pass through unchecked. Which page number is first, and what a zero
        // or negative size does, is decided by the service.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).newFansList(pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse> attentionUser(String userId) {
        // Only the target user id is supplied; the second argument of CommonService.attentionUser
        // is always passed as null from this model.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).attentionUser(userId,null);
    }

    @Override
    public Observable<BaseResponse> cancelAttentionUser(String toUserId) {
        // Unfollowing uses its own endpoint and takes just the target id, with no second argument.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelAttentionUser(toUserId);
    }
}
