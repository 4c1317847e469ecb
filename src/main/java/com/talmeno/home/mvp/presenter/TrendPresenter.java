/*
 * Holds the injected collaborators for a presenter built on TrendContract and releases them in
 * onDestroy; it adds no loading logic of its own.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.talmeno.home.mvp.contract.TrendContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class TrendPresenter extends BasePresenter<TrendContract.Model, TrendContract.TrendView> {

    @Inject
    RxErrorHandler errorHandler;     //错误处理

    @Inject
    Application application;

    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Inject
    com.jess.arms.integration.AppManager appManager;


    @Inject
    public TrendPresenter(TrendContract.Model model, TrendContract.TrendView rootView) {
        super(model, rootView);
    }

    /**
     * Calls super first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
