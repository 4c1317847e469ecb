/*
 * Implements MineContract.Model by mapping each call onto one Retrofit service method, taken from
 * the repository manager held by BaseModel. login and banners go through CommonService, while user
 * info, profile editing, the message center, selected goods and getOrderTIp go through
 * AccountService. Each method returns the service's Observable unchanged, so no request is made
 * until a caller subscribes. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.MineContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.MessageCenter;
import com.talmeno.account.mvp.model.entity.OrderNum;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.User;

@FragmentScope
public class MyModel extends BaseModel implements MineContract.Model {

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<User>> login(String adCode) {
        // Adds the device name from DeviceUtils as the second argument, so callers pass only
        // adCode.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(adCode, DeviceUtils.getDeviceName());
    }

    @Override
    public Observable<BaseResponse<User>> getUserInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyInfo(String nickName) {
        // Reuses the eight-argument modifyUserInfo call with null for every argument except the
        // fifth, which carries nickName.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).modifyUserInfo(null, null, null, null, nickName, null, null, null);
    }

    @Override
    public Observable<BaseResponse<MessageCenter>> getData() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).msgCenter();
    }

    @Override
    public Observable<BaseResponse<List<Good>>> userSelectGoodsList(int page, int pageSize) {
        // page and pageSize are passed unchanged, with no range checks here.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).userSelectGoodsList(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<CommonBanner>>> getBanner(int type) {
        // type is passed straight to getCommonBanner.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCommonBanner(type);
    }

    @Override
    public Observable<BaseResponse<OrderNum>> getOrderTIp() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getOrderTIp();
    }

    /**
     * These fields are declared after the methods, but they are still filled by field injection
     * once the constructor has returned. Inside the constructor they are null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields are null. No method in this class reads them.
        this.mGson = null;
        this.mApplication = null;
    }
}
