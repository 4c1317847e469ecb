package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.c.a_2;
import com.jess.arms.b.i;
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

@a_2
public class AddBankModel extends BaseModel implements BankCardContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddBankModel(i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected references after the base teardown, so later use of these fields sees
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NameAuth>> getNameAuth() {
        return mRepositoryManager.a(AccountService.class).getNameAuthInfo();
    }

    /**
     * bindBankcard and editBankcard take the same pair of values, and both yield an AliAccount
     * response.
     */
    @Override
    public Observable<BaseResponse<AliAccount>> bindBankcard(String trueName,String cardNo) {
        return mRepositoryManager.a(AccountService.class).bindBankcard(trueName, cardNo);
    }

    @Override
    public Observable<BaseResponse<AliAccount>> editBankcard(String trueName, String cardNo) {
        return mRepositoryManager.a(AccountService.class).editBankcard(trueName, cardNo);
    }

    /**
     * Deletion is keyed by trueName only, not by card number, and the response has no typed
     * payload.
     */
    @Override
    public Observable<BaseResponse> delBankcard(String trueName) {
        return mRepositoryManager.a(AccountService.class).delBankcard(trueName);
    }
}
