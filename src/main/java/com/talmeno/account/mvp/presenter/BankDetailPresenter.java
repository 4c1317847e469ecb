/*
 * Deletes a bank card from the card detail screen and reports success to the calling activity. The
 * request runs on the io scheduler, delivers its result on the main thread and is disposed with
 * the view's lifecycle. A failed response only shows response.msg and keeps the screen open, and
 * thrown errors go to the RxErrorHandler.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.DeleteBankCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 删除银行卡
 */
@com.jess.arms.di.scope.ActivityScope
public class BankDetailPresenter extends BasePresenter<DeleteBankCardContract.Model, DeleteBankCardContract.View2> {
    /**
     * The delete request's subscriber is built with this handler; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public BankDetailPresenter(DeleteBankCardContract.Model model, DeleteBankCardContract.View2 view) {
        super(model, view);
    }

    /**
     * Deletes the card by its id. On success the caller only gets RESULT_OK with no
     * Intent, and this presenter leaves "wallter_cache" untouched.
     */
    public void deleteBankcard(String id){
        // The second subscribeOn only moves the doOnSubscribe hook onto the main thread; the
        // delete call itself stays on io.
        mModel.delBankcard(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showDeleteLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideDeleteLoading())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onDeleteResult((BaseResponse) o);
                }

                public void onDeleteResult(BaseResponse response) {
                    if (response.isSuccess()) {
                        // setResult is called before killMyself so the caller's onActivityResult
                        // sees RESULT_OK once this activity finishes.
                        mRootView.getActivity().setResult(Activity.RESULT_OK);
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }

    private static void showDeleteLoading(Disposable disposable) throws Exception {

    }

    private static void hideDeleteLoading() throws Exception {

    }


    /**
     * Base teardown runs first, then the injected references are cleared.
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
