/*
 * Drives the change-of-mobile screen: requestSmsCode asks the model to send a verification SMS
 * and, on success, turns the given TextView into a 60-second resend countdown, while changeMobile
 * submits the new number with its code. Both requests run the model call on the io scheduler,
 * handle the reply on the main thread, show the view's loading indicator while in flight and are
 * bound to the view's lifecycle. Stream errors go to the injected RxErrorHandler, and replies that
 * report failure show their msg. A successful change rewrites the cached user's mobile, returns
 * RESULT_OK and calls killMyself.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.ChangeMobileContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyPhonePresenter extends BasePresenter<ChangeMobileContract.Model, ChangeMobileContract.View2> {
    /**
     * Handed to each ErrorHandleSubscriber, so errors thrown by a request stream are reported
     * centrally instead of reaching onNext; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ModifyPhonePresenter(ChangeMobileContract.Model model, ChangeMobileContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * mobile and event go unchanged to the model's sendSms; textView is the resend control, and it
     * is disabled and relabelled only once a successful reply arrives, not when the request
     * starts.
     */
    public void requestSmsCode(String mobile, String event, TextView textView) {
        // The first subscribeOn moves the network call to io; the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread; doFinally hides the indicator
        // after success, error or disposal.
        mModel.sendSms(mobile, event)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleSmsResponse(response);
                    }

                    // A reply with isSuccess starts the countdown; any other reply leaves the
                    // control enabled and shows the server's msg.
                    public void handleSmsResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            startCountdown(textView);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same threading, loading and lifecycle wiring as requestSmsCode; mobile is kept by the
     * subscriber so it can be written into the cache on success.
     */
    public void changeMobile(String mobile, String smsCode) {
        mModel.changeMobile(mobile, smsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnChange(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnChange())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleChangeResponse(response);
                    }

                    public void handleChangeResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("更换成功");

                            // The User cached under user_cache is read, only its mobile is
                            // replaced with the number just submitted, and it is saved back, so
                            // the cache matches the number accepted by the server.
                            User user = (User) DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");
                            user.setMobile(mobile);
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);

                            // RESULT_OK is set before killMyself, so the caller can tell the
                            // change succeeded.
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showLoadingOnChange(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnChange() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * intervalRange(0, 60, 0, 1, SECONDS) emits 0 to 59, the first at once and then one per
     * second; observeOn brings each tick to the main thread because the interval runs on a
     * background scheduler. The control stays disabled until completion resets it, and lifecycle
     * binding stops the ticks if the view goes away first.
     */
    private void startCountdown(TextView textView) {
        textView.setEnabled(false);
        Flowable.intervalRange(0,60,0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        showCountdown(aLong);
                    }

                    // The remaining seconds are 60 minus the tick: tick 0 shows 60s, tick 59 shows
                    // 1s.
                    public void showCountdown(Long aLong) {
                        textView.setText("重新发送(" + (60 - aLong) + "s)");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        textView.setText("重新发送");
                        textView.setEnabled(true);
                    }
                })
                .subscribe();
    }

    /**
     * The base class is torn down first, then the injected references are dropped so the presenter
     * keeps none after the view is gone.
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
