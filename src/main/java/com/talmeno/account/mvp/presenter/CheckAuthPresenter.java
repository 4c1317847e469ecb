/*
 * Checks the user's identity with a real name, an ID card number and an SMS code, and on success
 * moves on to ModifyPayPswActivity. sendSmsCode requests the code for a mobile number and tells
 * the view through onSuccess. checkIdentity then submits the name, card number and code; on
 * success it opens the new screen and closes this one. Both requests run on the io scheduler,
 * deliver results on the main thread and are disposed with the view's lifecycle. A failed response
 * shows response.msg, and thrown errors go to the RxErrorHandler.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.IdentityContract;
import com.talmeno.account.mvp.ui.activity.ModifyPayPswActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 身份校验，用于找回支付密码
 */
@ActivityScope
public class CheckAuthPresenter extends BasePresenter<IdentityContract.Model, IdentityContract.View2> {
    /**
     * Dagger injects these fields after the constructor returns, so they must not be used inside
     * it.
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
    public CheckAuthPresenter(IdentityContract.Model model, IdentityContract.View2 view) {
        super(model, view);
    }

    /**
     * The name, the ID card number and the SMS code are sent as given; the server checks them.
     */
    public void checkIdentity(String trueName,String cardNo,String code){
        // The second subscribeOn moves only the doOnSubscribe hook onto the main thread; the
        // identity check itself runs on io.
        mModel.checkIdentity(trueName,cardNo,code)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showIdentityLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideIdentityLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onIdentityResult((BaseResponse) o);
                }

                public void onIdentityResult(BaseResponse response) {
                    if (response.isSuccess()) {
                        // TYPE 3 must match what ModifyPayPswActivity reads for this flow. The new
                        // screen is started before killMyself is called on the view.
                        mRootView.launchActivity(new Intent(mRootView.getActivity(), ModifyPayPswActivity.class).putExtra("TYPE",3));
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }

    /**
     * Requests a code for the given mobile, with the fixed "find_pay_code" value as the model's
     * second argument. The view's onSuccess is called only when isSuccess() is true; a failed
     * response shows response.msg instead.
     */
    public void sendSmsCode(String mobile){
        mModel.sendSms(mobile, "find_pay_code")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showSmsLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideSmsLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onSmsResult((BaseResponse<String>) o);
                }

                public void onSmsResult(BaseResponse<String> response) {
                    if (response.isSuccess()) {
                        mRootView.onSuccess();
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }

    /**
     * Runs from doOnSubscribe on the main thread, and hideSmsLoading runs from doFinally, so the
     * indicator clears on success, error or disposal.
     */
    private void showSmsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSmsLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Runs the base teardown first, then clears the injected references so the presenter holds
     * none of them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private static void showIdentityLoading(Disposable disposable) throws Exception{

    }
    private static void hideIdentityLoading() throws Exception {

    }
}
