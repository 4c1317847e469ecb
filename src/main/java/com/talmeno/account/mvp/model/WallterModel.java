/*
 * Reads the wallet summary and the bill history through AccountService, as the model side of
 * WalletContract, with one instance per activity scope. The constructor takes the repository
 * manager, Gson and Application arrive by field injection, and onDestroy clears both fields after
 * the base teardown. Each method returns a Retrofit Observable that does nothing until subscribed.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.WalletContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.model.entity.Wallter;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * @Description 钱包Model
 */
@ActivityScope
public class WallterModel extends BaseModel implements WalletContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WallterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a destroyed model no longer holds the Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Wallter>> getWallter() {

        // Delegates to the service's getWallet call, whose name differs from this method's.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).
                getWallet();
    }

    @Override
    public Observable<BaseResponse<MoneyHistory>> getMoneyHistory() {

        // Always requests page 1 with a page size of 10, so only those first ten entries are
        // fetched here.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).
                billList(1,10);
    }
}
