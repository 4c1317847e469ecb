/*
 * Model for the account security screen that declares no request methods of its own; it only holds
 * an injected Gson and Application and releases both when destroyed.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.CommonContract;

import javax.inject.Inject;

/**
 * 账户安全的数据模型层
 */
@ActivityScope
public class AccountSecurityModel extends BaseModel implements CommonContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first; the injected references are then nulled so this activity-scoped
     * model stops holding them once its screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
