/*
 * Runs paged goods searches for an activity-scoped search screen, forwarding page, size, keyword
 * and the l, sep and i values to MallService.goodSearch through the repository manager. Results
 * come back as SearchGood lists. The injected Gson and Application are cleared on destroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GoodSearchContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class MallSearchModel extends BaseModel implements GoodSearchContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MallSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so both fields are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SearchGood>>> goodSearch(int page, int size, String keyword, String l, String sep, int i) {
        // The arguments keep their order and pass through unchecked, and the Observable is not
        // subscribed here, so the caller chooses threads and handles errors.
        return mRepositoryManager.obtainRetrofitService(MallService.class).goodSearch(page, size, keyword, l, sep,i);
    }
}
