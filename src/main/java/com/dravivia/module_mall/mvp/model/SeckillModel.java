/*
 * Offers two MallService requests: a configuration object fetched with no parameters, and a page
 * of goods for one session_id. Both methods return the Retrofit Observable untouched. The injected
 * Gson and Application are not read by these methods and are cleared in onDestroy.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.SeckillContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

@ActivityScope
public class SeckillModel extends BaseModel implements SeckillContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public SeckillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then both injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SeckillConfig>> getSeckillConfig() {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getSeckillConfig();
    }

    /**
     * session_id is forwarded last, after pageNo and pageSize, matching the service method's
     * parameter order.
     */
    @Override
    public Observable<BaseResponse<List<Good>>> getSeckillGoods(int pageNo, int pageSize,int session_id) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getSeckillGoods(pageNo,pageSize,session_id);
    }


}
