package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.c.a_2;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@a_2
public class NameAuthEditModel extends BaseModel implements CertificationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NameAuthEditModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> certification(String realName, String cardNo) {

        // realName and cardNo are forwarded to certification unchanged. No trimming, empty check
        // or null check happens here.
        return mRepositoryManager.a(AccountService.class).certification(realName,cardNo);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled after super.onDestroy(), so any later access sees null.
        this.mGson = null;
        this.mApplication = null;

    }


}
