/*
 * Switches youth mode on the server and keeps a SwitchButton and the cached user config in step.
 * As soon as the request is subscribed, before any answer, updateYouthMode() sets the switch to on
 * exactly when youthModel is 1. If the request errors or the server rejects it, the switch is set
 * to the opposite state and the error or message is reported. On success the cached UserConfig
 * gets the new value.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.mvp.contract.EditConfigContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TeenagersPresenter extends BasePresenter<EditConfigContract.Model, EditConfigContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TeenagersPresenter(EditConfigContract.Model model, EditConfigContract.View2 rootView) {
        super(model, rootView);
    }

    public void updateYouthMode(String youthType, int youthModel, SwitchButton youthModelSB) {
        // The switch is moved at subscribe time on the main thread, so the user sees the new state
        // while the request runs; with youthModel 1 it turns on, and a failure then turns it off.
        mModel.editConfig(youthType, youthModel)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> syncSwitch(youthModelSB, youthModel, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(TeenagersPresenter::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // request failed: put the switch back to its previous state
                        youthModelSB.setChecked(youthModel != 1);
                        // Calling super keeps the usual RxErrorHandler reporting after the switch
                        // is restored.
                        super.onError(t);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // A config must already be cached under user_config_cache, since the
                            // value read here is used without a null check.
                            UserConfig config = DataHelper.getDeviceData(mRootView.getHostActivity(), "user_config_cache");
                            config.setYouth_model(youthModel);
                            DataHelper.saveDeviceData(mRootView.getHostActivity(), "user_config_cache", config);
                        } else {
                            // request failed: put the switch back to its previous state
                            youthModelSB.setChecked(youthModel != 1);
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Empty, so doFinally has nothing to hide once the request ends.
     */
    private static void hideLoading() throws Exception {

    }

    /**
     * Only youthModel decides the state: 1 gives checked, and 0 or any other value gives
     * unchecked. The Disposable is unused and only fits doOnSubscribe.
     */
    private static void syncSwitch(SwitchButton switchButton, int youthModel, Disposable disposable) throws Exception {
        switchButton.setChecked(youthModel == 1);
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
