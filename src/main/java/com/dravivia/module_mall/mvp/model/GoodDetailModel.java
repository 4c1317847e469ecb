/*
 * Backs the item detail page: loading the detail, loading more recommendations, adding to the
 * cart, and adding or removing a favorite. Each call fetches a Retrofit service from the
 * repository manager and returns its Observable as is; all use MallService except addCar, which
 * goes through CommonService. Dagger keeps one instance per activity-scoped component and sets
 * Gson and Application after construction.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GoodDetailContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.GoodDetail;

@ActivityScope
public class GoodDetailModel extends BaseModel implements GoodDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so no references outlive the model.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<GoodDetail>> getDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).getGoodDeatil(id);
    }

    @Override
    public Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodsId) {
        // Only the goods id is supplied; the service's first parameter is always passed as null.
        return mRepositoryManager.obtainRetrofitService(MallService.class).goodsMoreRecommend(null,goodsId);
    }

    @Override
    public Observable<BaseResponse> addCar(String skuId, String num, String goodId, String shopId, String remark,long skuNum) {
        // num is sent as a string while skuNum is a long, both forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addCar(skuId,num,goodId,shopId,remark,skuNum);
    }

    @Override
    public Observable<BaseResponse> addIntoFavorite(String goodId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).addIntoFavorite(goodId);
    }

    @Override
    public Observable<BaseResponse> removeFavorite(String goodId) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).removeFavorite(goodId);
    }
}
