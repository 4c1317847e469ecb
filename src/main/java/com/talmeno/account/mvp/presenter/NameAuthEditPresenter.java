package com.talmeno.account.mvp.presenter;

import android.app.Activity;
import android.app.Application;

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

@com.jess.arms.a.c.a_2
public class NameAuthEditPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.c imageLoader;
    @Inject
    com.jess.arms.b.d appManager;

    @Inject
    public NameAuthEditPresenter(CertificationContract.Model model, CertificationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 实名认证
     *
     * @param realName
     * @param number
     */
    public void certify(String realName, String number) {
        mModel.certification(realName, number)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCertifyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCertifyLoading())
                .compose(com.jess.arms.c.j.a(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<Object> response = (BaseResponse<Object>) baseResponse;
                        if (response.isSuccess()) {
                            // Updates the user read from "user_cache", so later reads of that key
                            // see is_certification as 1 without fetching the profile again.
                            User user = (User) com.jess.arms.c.c.d(mRootView.getActivity(), "user_cache");
                            user.setIs_certification(1);
                            com.jess.arms.c.c.a(mRootView.getActivity(), "user_cache", user);
                            // The result must be set on this activity for the launching screen to
                            // receive RESULT_OK in onActivityResult.
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.h_();
                        } else {
                            mRootView.b_(response.msg);
                        }
                    }
                });
    }

    /**
     * Unlike several presenters here, these hooks reach the view, and the chain runs them on the
     * main thread.
     */
    private void showCertifyLoading(Disposable disposable) throws Exception {
        mRootView.f_();
    }

    private void hideCertifyLoading() throws Exception {
        mRootView.g_();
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
