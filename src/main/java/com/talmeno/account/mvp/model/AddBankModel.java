/*
 * Data layer for bank-card handling: each request method obtains the AccountService Retrofit
 * interface from the repository manager and returns that service's Observable unchanged, so
 * subscription, threading and error handling are left to the caller. Besides the card operations
 * it fetches real-name authentication info. The injected Gson and Application take no part in the
 * requests and are released in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.BankCardContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.AliAccount;
import com.talmeno.account.mvp.model.entity.NameAuth;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * 添加银行卡的相关弄得的数据层
 */

@ActivityScope
public class AddBankModel extends BaseModel implements BankCardContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NameAuth>> getNameAuth() {
        // The service is fetched from the repository manager on each call instead of being kept in
        // a field; whether the same instance comes back is up to the repository manager.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getNameAuthInfo();
    }

    /**
     * bindBankcard and editBankcard both yield an AliAccount response.
     */
    @Override
    public Observable<BaseResponse<AliAccount>> bindBankcard(String bankName,String accountId) {
        // Binding sends the bank name with the account id, while editing identifies the existing
        // card by its id and sends only the new account id, so the bank name cannot be changed
        // through edit.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).bindBankcard(bankName, accountId);
    }

    @Override
    public Observable<BaseResponse<AliAccount>> editBankcard(String id, String accountId) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).editBankcard(id, accountId);
    }

    @Override
    public Observable<BaseResponse> delBankcard(String id) {
        // The reply is an untyped BaseResponse, so callers get no typed payload back from a
        // delete.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).delBankcard(id);
    }
}
