/*
 * Sends withdrawal and wallet requests through the injected WithdrawContract model and keeps the
 * device cache in step with the server. Each method builds the same RxJava chain: the request runs
 * on an io thread, the subscribe hook and the results run on the main thread, the chain is
 * disposed with the view's lifecycle, and errors go to the injected RxErrorHandler. withdraw
 * lowers the cached user's money after a successful withdrawal. loadWallet caches the returned
 * Wallter under "wallter_cache" and overwrites the cached user's money with its balance. Both
 * methods read and write the User stored under "user_cache".
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talmeno.account.mvp.contract.WithdrawContract;
import com.talmeno.account.mvp.model.entity.Wallter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DrawPresenter(WithdrawContract.Model model, WithdrawContract.View2 view) {
        super(model, view);
    }

    public void withdraw(String accountNo, String accountType, String amount, String realName) {
        // The second subscribeOn sits below doOnSubscribe, so the subscribe hook runs on the main
        // thread while the first one keeps the network call on io; doFinally runs after success,
        // error or disposal.
        mModel.draw(accountNo, accountType, amount, realName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDrawLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDrawLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    public void handleResponse(BaseResponse response) {
                        // The server message is shown for both outcomes, before the success check.
                        mRootView.showMessage(response.msg);
                        if (response.isSuccess()) {
                            // deduct the withdrawn amount from the cached balance
                            User user = (User) DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");
                            // The amount string is parsed as a double and cut to a long before
                            // subtracting, so a cached money of 5000 and an amount of "30.9" leave
                            // 4970.
                            user.setMoney(user.getMoney() - (long) Double.parseDouble(amount));
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);
                            // The screen closes only after the updated user has been saved.
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }
                });
    }

    private static void showDrawLoading(Disposable disposable) throws Exception {
    }

    private static void hideDrawLoading() throws Exception {
    }

    public void loadWallet() {
        mModel.getWallter()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showWallterLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideWallterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Wallter>>(mErrorHandler) {
                    public void handleResponse(BaseResponse<Wallter> response) {
                        if (response.isSuccess()) {
                            Wallter wallter = response.result;
                            DataHelper.saveDeviceData(mRootView.getActivity(), "wallter_cache", wallter);
                            mRootView.showWallter(wallter);

                            //更新余额
                            User user = (User) DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");
                            // The server balance replaces the cached money outright, so it
                            // overrides any local deduction made earlier by withdraw.
                            user.setMoney(wallter.getBalance());
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Wallter> response) {
                        handleResponse(response);
                    }
                });
    }

    private static void hideWallterLoading() throws Exception {

    }

    private static void showWallterLoading(Disposable disposable) throws Exception {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the injected references are dropped so the presenter
        // holds none of them after destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
