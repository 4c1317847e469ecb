/*
 * Submits a real name and number for certification. On success it marks the cached User as
 * certified, sets RESULT_OK on the activity and closes the screen. The view's loading indicator
 * covers the request from subscribe until doFinally, and a failed reply shows the server message.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.CertificationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NameAuthEditPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NameAuthEditPresenter(CertificationContract.Model model, CertificationContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 实名认证
     *
     * @param realName
     * @param number
     */
    public void certify(String realName, String number) {
        // realName and number go to the model unchanged, with no checks made here first.
        mModel.certification(realName, number)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCertifyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCertifyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<Object> response = (BaseResponse<Object>) baseResponse;
                        if (response.isSuccess()) {
                            // Updating the User cached under "user_cache" lets its readers see the
                            // certified state without a new profile request.
                            User user = (User) DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");
                            // 1 is the value written for a completed certification; the reply body
                            // itself is never read.
                            user.setIs_certification(1);
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);
                            // RESULT_OK is set before killMyself, so the activity that started
                            // this screen receives it when this one finishes.
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because of the second subscribeOn; doFinally's hideLoading clears
     * the indicator on success, error or disposal.
     */
    private void showCertifyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCertifyLoading() throws Exception {
        mRootView.hideLoading();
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
