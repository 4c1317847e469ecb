package com.talmeno.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.talmeno.home.mvp.contract.TrendContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.b_2
public class TrendPresenter extends BasePresenter<TrendContract.HomeCateAdapter, TrendContract.TrendView> {

    @Inject
    RxErrorHandler errorHandler;     //错误处理

    @Inject
    Application application;

    @Inject
    com.jess.arms.http.imageloader.c imageLoader;

    @Inject
    com.jess.arms.b.d appManager;


    @Inject
    public TrendPresenter(TrendContract.HomeCateAdapter model, TrendContract.TrendView rootView) {
        super(model, rootView);
    }

    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
