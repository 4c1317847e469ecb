/*
 * Presenter for the account security screen that holds its injected Model, View2 and framework
 * helpers. It starts no requests itself. Its only behaviour is clearing those helper references
 * when the screen is destroyed.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.CommonContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 账户安全设置
 */
@com.jess.arms.di.scope.ActivityScope
public class AccountSecurityPresenter extends BasePresenter<CommonContract.Model, CommonContract.View2> {
    /**
     * Dagger fills these fields after the constructor returns, so they are still null inside it
     * and are set back to null by onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public AccountSecurityPresenter(CommonContract.Model model, CommonContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
