/*
 * Data layer for the bank-card detail screen whose only request deletes a card by id through the
 * AccountService Retrofit interface obtained from the repository manager; the injected Gson and
 * Application are cleared when the model is destroyed.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.DeleteBankCardContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * 银行卡详情的的数据模型层
 */

@ActivityScope
public class BankDetailModel extends BaseModel implements DeleteBankCardContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Sends the same request as AddBankModel.delBankcard, since both pass the id straight to the
     * service, so a change to that service method affects both screens.
     */
    @Override
    public Observable<BaseResponse> delBankcard(String id) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).delBankcard(id);
    }

}
