/*
 * Holds the injected helpers for a screen whose presenter makes no calls to its model, and
 * releases them when the screen is destroyed.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.EmptyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MallDetailPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;



    /**
     * Passes the model and view to BasePresenter, which exposes them to subclasses as mModel and
     * mRootView.
     */
    @Inject
    public MallDetailPresenter(EmptyContract.Model model, EmptyContract.View2 rootView) {
        super(model, rootView);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled only after super.onDestroy(), so the base class tears down
        // first.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
