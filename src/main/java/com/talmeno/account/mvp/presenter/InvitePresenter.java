/*
 * Binds the current user to a superior through the injected SuperiorContract model and records the
 * result in the device cache. bindSuperior runs the request on an io thread, shows and hides the
 * view's loading state on the main thread around it, ties the subscription to the view's lifecycle
 * and hands errors to RxErrorHandler. On success it flags the passed-in User as bound, saves it
 * under "user_cache" and closes the screen; on failure it shows the server message.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talmeno.account.mvp.contract.SuperiorContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InvitePresenter extends BasePresenter<SuperiorContract.Model, SuperiorContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InvitePresenter(SuperiorContract.Model model, SuperiorContract.View2 view) {
        super(model, view);
    }

    public void bindSuperior(final User user, String superior) {
        // The user id is sent in its string form, so an id of 42 goes out as "42".
        mModel.bindSuperior(String.valueOf(user.getId()), superior).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("绑定成功");

                            // The caller's User object itself is changed and then written over the
                            // cached user, so the cache ends up holding this instance's fields,
                            // not a fresh read of the cache.
                            user.setIs_bind(1);
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);

                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally, so the loading state is cleared after success, error or lifecycle
     * disposal alike.
     */
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
