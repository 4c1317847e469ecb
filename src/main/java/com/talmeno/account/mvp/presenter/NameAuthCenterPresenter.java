/*
 * Loads the user's real-name authentication record and passes it to the view. The request runs on
 * the io scheduler, its result arrives on the main thread, and the subscription is bound to the
 * view's lifecycle. A failed reply shows the server message, and errors go to the injected
 * RxErrorHandler.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.NameAuthContract;
import com.talmeno.account.mvp.model.entity.NameAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Dagger keeps one presenter per activity-scoped component.
 */
@ActivityScope
public class NameAuthCenterPresenter extends BasePresenter<NameAuthContract.Model, NameAuthContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NameAuthCenterPresenter(NameAuthContract.Model model, NameAuthContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载实名认证信息
     */
    public void loadNameAuth() {
        // getNameAuth runs on io, while the second subscribeOn moves the doOnSubscribe step to the
        // main thread. A successful reply hands the NameAuth result as received to showNameAuth.
        mModel.getNameAuth()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showNameAuthLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideNameAuthLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<NameAuth> response = (BaseResponse<NameAuth>) baseResponse;
                        if (response.isSuccess()) {
                            mRootView.showNameAuth(response.getResult());
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Both loading hooks do nothing, so this presenter shows no progress indicator while the
     * record loads.
     */
    private static void showNameAuthLoading(Disposable disposable) throws Exception  {
    }

    private static void hideNameAuthLoading() throws Exception {
    }

    /**
     * Drops the injected framework references after the base class cleanup.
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
