/*
 * Changes one notification setting through a switch and keeps the local copy of the user's config
 * in step. The switch moves to the requested state as soon as the request is subscribed. A
 * successful reply writes the new value into the UserConfig cached under "user_config_cache" and
 * shows it, while a failed reply or an error moves the switch back. newState counts as on only
 * when it equals 1.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.mvp.contract.UserConfigContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NoticeSetPresenter extends BasePresenter<UserConfigContract.Model, UserConfigContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NoticeSetPresenter(UserConfigContract.Model model, UserConfigContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * key names the server field to change and selects which UserConfig setter runs. For example,
     * key "at_notice" with newState 0 unchecks the switch at once and, on success, sets at_notice
     * to 0.
     */
    public void editConfig(String key, int newState, SwitchButton switchButton) {
        // The doOnSubscribe step runs on the main thread because of the second subscribeOn, which
        // lets it touch the SwitchButton; the request itself runs on io.
        mModel.editConfig(key, newState)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSwitchState(switchButton, newState, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideEditLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        // A raw type is enough here, because only isSuccess and msg are read and
                        // never the result body.
                        BaseResponse response = (BaseResponse) baseResponse;
                        if (response.isSuccess()) {
                            // The cached config is edited in place rather than fetched again, so
                            // the screen shows the change without another request.
                            UserConfig config = (UserConfig) DataHelper.getDeviceData(mRootView.getActivity(), "user_config_cache");
                            if (config != null) {
                                // Keys are matched by exact string; a key with no branch leaves
                                // config unchanged, but it is still saved and shown.
                                if ("msg_notice".equals(key))
                                    config.setMsg_notice(newState);
                                else if ("support_notice".equals(key))
                                    config.setSupport_notice(newState);
                                else if ("new_follow".equals(key))
                                    config.setNew_follow(newState);
                                else if ("comment_notice".equals(key))
                                    config.setComment_notice(newState);
                                else if ("at_notice".equals(key))
                                    config.setAt_notice(newState);
                                else if ("private_letter_notice".equals(key))
                                    config.setPrivate_letter_notice(newState);
                                else if ("start_live_notice".equals(key))
                                    config.setStart_live_notice(newState);
                                else if ("official_notice".equals(key))
                                    config.setOfficial_notice(newState);
                                else if ("freight_notice".equals(key))
                                    config.setFreight_notice(newState);
                                else if ("start_live_notice".equals(key))
                                    config.setStart_live_notice(newState);

                            }
                            // This also runs when no config was cached: config is then null, and
                            // that null is saved and passed to showUserConfig.
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_config_cache", config);
                            mRootView.showUserConfig(config);
                        } else {
                            // A failed response puts the switch back to the opposite of newState.
                            // A network error goes to the error handler and also puts the switch
                            // back.
                            switchButton.setChecked(!(newState == 1));
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // With newState 1 the switch goes back to unchecked, and with any other
                        // value to checked, undoing showSwitchState before super.onError reports
                        // the error.
                        switchButton.setChecked(!(newState == 1));
                        super.onError(t);
                    }
                });
    }

    /**
     * Moves the switch before the request starts: 1 checks it and any other value unchecks it.
     */
    private static void showSwitchState(SwitchButton switchButton, int newState, Disposable disposable) throws Exception {
        switchButton.setChecked(newState == 1);
    }

    /**
     * The doFinally hook does nothing, because this request shows no loading indicator that would
     * need hiding.
     */
    private static void hideEditLoading() throws Exception {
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
