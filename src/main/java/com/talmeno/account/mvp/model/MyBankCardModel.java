/*
 * Fetches a list of UserBank entries from AccountService through the repository manager inherited
 * from BaseModel and returns it as an Observable. The injected Gson and Application fields are not
 * read by the request method and are dropped in onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.BankCardListContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.UserBank;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * 我的银行卡
 */
@ActivityScope
public class MyBankCardModel extends BaseModel implements BankCardListContract.Model {


    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MyBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<UserBank>>> getBankCard() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getBankCard();
    }
}
