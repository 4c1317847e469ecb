/*
 * Handles three login steps against LoginContract.Model: login with an account, sending an SMS
 * code, and login with a mobile number and code. Every call uses the same RxJava chain, with the
 * request on an io thread, the subscribe hook and results on the main thread, lifecycle-bound
 * disposal and errors passed to RxErrorHandler. Both login paths store the returned User under
 * "user_cache" and its token under "access_token", then post the User on EventBus with the tag
 * "accountLoginActivity/loginSuccess". They differ in how they leave: login closes the one-key
 * authorization screen through OneKeyLoginManager, while loginBySms closes this view.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talmeno.account.mvp.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 view) {
        super(model, view);
    }

    public void login(String account) {
        mModel.login(account).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    public void handleResponse(BaseResponse<User> response) {
                        if (response.isSuccess()) {
                            // The user and token are saved before the event is posted, so a
                            // receiver that reads the cache or the token sees the new login.
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", response.result);
                            DataHelper.setStringSF(mRootView.getActivity(), "access_token", response.result.getToken());

                            EventBus.getDefault().post(response.getResult(), "accountLoginActivity/loginSuccess");

                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        } else {
                            // On failure nothing is cached and no event is posted; only the server
                            // message is shown.
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<User> response) {
                        handleResponse(response);
                    }
                });
    }

    /**
     * The type argument is passed to sendSms unchanged.
     */
    public void requestSmsCode(String account, String type) {
        mModel.sendSms(account, type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSmsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSmsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // Only a successful response calls onSuccess, and the returned string
                            // is not passed on to the view.
                            mRootView.onSuccess();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleResponse(response);
                    }
                });
    }

    private void showSmsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSmsLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loginBySms(String mobile, String code) {
        // The try covers only building and subscribing the chain; errors from the request itself
        // arrive through the subscriber and go to RxErrorHandler, not to this catch.
        try {
            mModel.smsLogin(mobile, code).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showSmsLoginLoading(disposable))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideSmsLoginLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                        public void handleResponse(BaseResponse<User> response) {
                            if (response.isSuccess()) {
                                DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", response.result);
                                DataHelper.setStringSF(mRootView.getActivity(), "access_token", response.result.getToken());

                                EventBus.getDefault().post(response.getResult(), "accountLoginActivity/loginSuccess");

                                // Unlike login, this path closes the view itself rather than the
                                // one-key authorization screen.
                                mRootView.killMyself();
                            } else {
                                mRootView.showMessage(response.msg);
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<User> response) {
                            handleResponse(response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showSmsLoginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSmsLoginLoading() throws Exception {
        mRootView.hideLoading();
    }

    private static void showLoading(Disposable disposable) throws Exception {
    }

    private static void hideLoading() throws Exception {
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are cleared so none outlive the
        // presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
