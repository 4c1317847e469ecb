/*
 * Logs the user out on the server. logout() reads the saved access_token from shared preferences
 * through DataHelper and sends it through the model on an io thread. The view's loading indicator
 * is shown from subscribe until the stream ends. On success the code posts the value 1 under the
 * tag "appToken/expiration" on the default EventBus, shows the server message and closes the view;
 * on failure it only shows the message.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talmeno.account.mvp.contract.LogoutContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class SetPresenter extends BasePresenter<LogoutContract.Model, LogoutContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SetPresenter(LogoutContract.Model model, LogoutContract.View2 rootView) {
        super(model, rootView);
    }

    public void logout() {
        // The token is read from the host activity at the moment logout() is called, so the value
        // saved at that time is the one sent.
        mModel.logout(DataHelper.getStringSF(mRootView.getHostActivity(),"access_token"))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse) response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Subscribers find this event by its tag, so they must use exactly the
                            // text "appToken/expiration" to receive it.
                            EventBus.getDefault().post(1, "appToken/expiration");
                            mRootView.showMessage(response.msg);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * showLoading takes the Disposable only to fit doOnSubscribe; hideLoading runs through
     * doFinally, so the indicator is hidden on success, error or disposal.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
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
