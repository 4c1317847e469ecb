/*
 * Fetches one page of the user's ShopAddress entries by calling CommonService.getShopAddress with
 * the page number and size, and returns the Observable unchanged. Gson and Application are
 * field-injected after construction and nulled in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.ShopAddressListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

@ActivityScope
public class ShopAddressModel extends BaseModel implements ShopAddressListContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public ShopAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Fields are dropped after the parent teardown finishes.
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }

    @Override
    public Observable<BaseResponse<List<ShopAddress>>> getShopAddree(int pageNum, int pageSize) {
        // The contract method name getShopAddree differs from the service's getShopAddress; both
        // names must stay as they are, or the override or the call no longer compiles. Paging
        // values pass through without checks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShopAddress(pageNum,pageSize);
    }
}
