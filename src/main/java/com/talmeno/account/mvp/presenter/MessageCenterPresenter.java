/*
 * Fetches the message center summary through MessageCenterContract.Model, shows it, and updates
 * the shared unread count. On success it reads the UserConfig cached under "user_config_cache",
 * sets its unread count, saves it back and posts it on EventBus with the tag
 * "appMainActivity/msgCountChange". The request uses the same chain as the other presenters: io
 * thread for the call, main thread for results, lifecycle-bound disposal and errors sent to
 * RxErrorHandler.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talmeno.account.mvp.contract.MessageCenterContract;
import com.talmeno.account.mvp.model.entity.MessageCenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View2 view) {
        super(model, view);
    }

    public void loadMessages() {
        mModel.getData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageCenter>>(mErrorHandler) {
                    public void handleResponse(BaseResponse<MessageCenter> response) {
                        if (response.isSuccess()) {
                            MessageCenter messageCenter = response.getResult();
                            // The view is updated before the cached count is touched.
                            mRootView.showMessageCenter(messageCenter);
                            UserConfig userConfig = (UserConfig) DataHelper.getDeviceData(mRootView.getActivity(), "user_config_cache");
                            // The total adds the server's system and express notice unread counts
                            // to the local QiyuHelper count, so 2, 3 and 1 give 6.
                            userConfig.setUnread_count(messageCenter.getSys_notice_unread() + messageCenter.getExpress_notice_unread() + QiyuHelper.getUnreadCount());
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_config_cache", userConfig);
                            // The event is posted after saving, so a receiver that reads the cache
                            // sees the same count it was sent.
                            EventBus.getDefault().post(userConfig, "appMainActivity/msgCountChange");
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<MessageCenter> response) {
                        handleResponse(response);
                    }
                });
    }

    private static void showLoading(Disposable disposable) throws Exception {
    }

    private static void hideLoading() throws Exception {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the injected references are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
