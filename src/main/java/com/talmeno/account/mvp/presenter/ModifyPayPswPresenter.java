/*
 * Changes or first sets the pay password through PayCodeContract.Model. changePayCode sends the
 * old and new values, and setPayCode sends a single value. Each runs the shared RxJava chain, with
 * the request on io, results on the main thread, lifecycle-bound disposal and errors handed to
 * RxErrorHandler. On success both show the server message and close the screen, and setPayCode
 * also marks the cached User under "user_cache" as having a pay code. On failure both call
 * showCode(1) on the view and then show the server message.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talmeno.account.mvp.contract.PayCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyPayPswPresenter extends BasePresenter<PayCodeContract.Model, PayCodeContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ModifyPayPswPresenter(PayCodeContract.Model model, PayCodeContract.View2 view) {
        super(model, view);
    }

    public void changePayCode(String oldPayPsw, String newPayPsw) {
        // The two arguments reach editPayCode in the same order, old value first.
        mModel.editPayCode(oldPayPsw, newPayPsw).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showEditPayCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideEditPayCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.msg);
                            // Nothing in the cache changes on a successful change, only on a first
                            // set.
                            mRootView.killMyself();
                        } else {
                            // The same showCode(1) call is made by both methods on failure, before
                            // the message is shown.
                            mRootView.showCode(1);
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }
                });
    }

    private static void hideEditPayCodeLoading() throws Exception {

    }

    private static void showEditPayCodeLoading(Disposable disposable) throws Exception {
    }

    public void setPayCode(String psw) {
        mModel.setPayCode(psw)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSetPayCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSetPayCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.msg);
                            // The cached user is reloaded here, so the flag is set on the stored
                            // copy rather than on any object the caller holds.
                            User user = (User) DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");
                            // The flag becomes 1 and is saved back before killMyself closes the
                            // screen.
                            user.setSet_pay_code(1);
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);
                            mRootView.killMyself();
                        } else {
                            mRootView.showCode(1);
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }
                });
    }

    private static void hideSetPayCodeLoading() throws Exception {
    }

    private static void showSetPayCodeLoading(Disposable disposable) throws Exception {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the injected references are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
