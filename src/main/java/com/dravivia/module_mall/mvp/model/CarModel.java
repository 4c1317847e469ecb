/*
 * Supplies the shopping-cart fragment with cart data: listing cart shops, changing a line's
 * quantity or SKU, removing lines and loading recommendations. Every method forwards to
 * MallService from the repository manager and returns its Observable as is, so errors and
 * threading are left to the subscriber. Being fragment-scoped, one instance lives per
 * fragment-scoped component, with Gson and Application injected after construction.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.CartContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.CarGood;
import com.dravivia.module_mall.mvp.model.entity.Shop;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

@FragmentScope
public class CarModel extends BaseModel implements CartContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup so a destroyed model holds no Application reference.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<Shop>>> carList() {
        return mRepositoryManager.obtainRetrofitService(MallService.class).cartList();
    }

    @Override
    public Observable<BaseResponse> editCartNum(String cartId, int quantity) {
        // quantity is an int here while editCartSku takes its count as a long; neither value is
        // checked before sending.
        return mRepositoryManager.obtainRetrofitService(MallService.class).editCartNum(cartId,quantity);
    }

    @Override
    public Observable<BaseResponse<CarGood>> editCartSku(String id, String skuId, long count) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).editCartSku(id,skuId,count);
    }

    @Override
    public Observable<BaseResponse<List<Good>>> guessYouLike() {
        return mRepositoryManager.obtainRetrofitService(MallService.class).guessYouLike();
    }

    @Override
    public Observable<BaseResponse> delectCar(String cartIds) {
        return mRepositoryManager.obtainRetrofitService(MallService.class).deleteCartGoods(cartIds);
    }
}
