/*
 * Drives the main screen. Each public load method runs a model request on the io scheduler,
 * handles the BaseResponse on the main thread, caches the result with DataHelper under a fixed key
 * and posts it through a tagged EventBus event. A response that is not successful is shown as a
 * message through the view, and stream errors go to the injected RxErrorHandler. loadCommonConfig
 * hands on to handleVersionCheck, and every path out of it ends the same way, either at once or
 * when the update popup is dismissed: it reloads the user config when a cached user exists and
 * dismisses the view. loadUserConfig also queues activity popups in PopupQueue, using a show count
 * per popup id kept in the device cache.
 */
package com.zalteto.talmeno.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.http.OkHttpManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.AppActivityPopup;
import me.jessyan.linkui.commonres.dialog.BasePriorityPopup;
import me.jessyan.linkui.commonres.dialog.LoginRulePopup;
import me.jessyan.linkui.commonres.dialog.PopupQueue;
import me.jessyan.linkui.commonres.dialog.QueuedPopup;
import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.BulletFrame;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber in this class, so request failures are handled there
     * rather than in onError overrides here.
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
    RxPermissions rxPermissions;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Stores the logged-in user and its token, posts the login event and closes the one-key login
     * page. The subscription is bound to the view lifecycle through RxLifecycleUtils.
     */
    public void login(String telNumbers){
        mModel.login(telNumbers)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        if (response.isSuccess()) {
                            // The cache and the token are written before the event is posted, so a
                            // loginSuccess subscriber that reads user_cache or access_token sees
                            // the new values.
                            DataHelper.saveDeviceData(mRootView.getHostActivity(), "user_cache", response.result);
                            DataHelper.setStringSF(mRootView.getHostActivity(), "access_token", response.result.getToken());
                            EventBus.getDefault().post(response.result, "accountLoginActivity/loginSuccess");

                            // Reached only on success. On failure the auth page stays open and the
                            // server message is shown instead.
                            OneKeyLoginManager.getInstance().finishAuthActivity();

                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }


    /**
     * Adjusts the unread count, seeds the popup count cache, queues the activity popups, then
     * caches and posts the config. handleVersionCheck and the update popup's dismiss callback call
     * it whenever a cached user exists.
     */
    public void loadUserConfig() {
        mModel.getUserConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserConfig>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserConfig> response) {
                        if (response.isSuccess()) {
                            UserConfig config = response.getResult();

                            // Any unread count above zero from QiyuHelper adds exactly one to the
                            // server's unread_count, however large it is. A server count of 4 with
                            // 3 local unread gives 5; with 0 local unread it stays 4.
                            boolean isMsgRead = QiyuHelper.getUnreadCount() > 0;
                            if (isMsgRead) {
                                config.setUnread_count(config.getUnread_count() + 1);
                            }

                            // remaining show count per popup id, read from the cache on every call
                            Map<Integer, Integer> popupCount = (Map<Integer, Integer>) DataHelper.getDeviceData(mRootView.getHostActivity(), "activity_popup_count_cache");
                            if (config.getFrame() != null) {
                                for (BulletFrame bulletFrame : config.getFrame()) {

                                    // The map is created only inside the loop, so a null cache
                                    // with an empty frame list stays null and is saved as null.
                                    if (popupCount == null) {
                                        popupCount = new HashMap<>();
                                    }
                                    // Only ids not yet cached are seeded with the server's getNum,
                                    // so a later call does not reset a count that has already been
                                    // used up. A cache of {7=0} with frames 7 (num 3) and 9 (num
                                    // 2) becomes {7=0, 9=2}, and only frame 9 is queued.
                                    if (!popupCount.containsKey(bulletFrame.getId())) {
                                        popupCount.put(bulletFrame.getId(), bulletFrame.getNum());
                                    }
                                }
                                // Saved before any popup is queued, so the cache already holds
                                // every frame id by the time a queued popup can be shown.
                                DataHelper.saveDeviceData(mRootView.getHostActivity(), "activity_popup_count_cache", popupCount);
                                for (int i = 0; i < config.getFrame().size(); i++) {
                                    BulletFrame bulletFrame = config.getFrame().get(i);
                                    // A remaining count of 0 skips the frame. A negative count
                                    // never reaches 0, so that frame is queued on every call.
                                    if (popupCount.get(bulletFrame.getId()) != 0) {
                                        // Frames with a position outside 0 to 3 are never queued,
                                        // though their ids are still seeded in the cache above.
                                        if (bulletFrame.getPosition() == 0 || bulletFrame.getPosition() == 1 || bulletFrame.getPosition() == 2 || bulletFrame.getPosition() == 3) {
                                            // The popup cannot be closed by touching outside and
                                            // is destroyed on dismiss, so each call builds fresh
                                            // popup instances.
                                            BasePriorityPopup popup = (BasePriorityPopup) new XPopup.Builder(mRootView.getHostActivity())
                                                    .popupAnimation(PopupAnimation.TranslateFromBottom).hasShadowBg(true).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                                                    .asCustom(new AppActivityPopup(mRootView.getHostActivity(), bulletFrame));

                                            Timber.e(bulletFrame.getTitle() + " count = " + popupCount.get(bulletFrame.getId()));
                                            // Position maps to the tab it shows in as 0→0, 1→2,
                                            // 2→1, 3→3, which swaps positions 1 and 2.
                                            int prior = 0;
                                            if (bulletFrame.getPosition() == 0) {
                                                prior = 0;
                                            } else if (bulletFrame.getPosition() == 1) {
                                                prior = 2;
                                            } else if (bulletFrame.getPosition() == 2) {
                                                prior = 1;
                                            } else if (bulletFrame.getPosition() == 3) {
                                                prior = 3;
                                            }
                                            // Weight is the frame count minus the index, so
                                            // earlier frames weigh more: three frames get weights
                                            // 3, 2 and 1. The mapped tab index serves as both
                                            // priority and scene.
                                            PopupQueue.getInstance().addPopup(new QueuedPopup.Builder()
                                                    .setPopup(popup)
                                                    .setWeight(config.getFrame().size() - i)
                                                    .setPriority(prior)
                                                    .setScene(prior)
                                                    .build());
                                            // The count is consumed when the popup is shown
                                            // (BasePriorityPopup), not here.
                                        }
                                    }
                                }
                                // Called once after the loop, even when no frame was queued.
                                PopupQueue.getInstance().showCurrent();
                            }

                            // Runs whether or not frames were present, and after the unread
                            // adjustment, so the cached and posted config carry the adjusted
                            // count.
                            DataHelper.saveDeviceData(mRootView.getHostActivity(), "user_config_cache", config);
                            EventBus.getDefault().post(config, "appMainActivity/msgCountChange");
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * A successful response with a null result does nothing further, so neither handleVersionCheck
     * nor the user follow-up it leads to is reached.
     */
    public void loadCommonConfig() {
        mModel.getCommonConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonConfig>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonConfig> response) {
                        if (response.isSuccess()) {
                            if (response.getResult() != null) {
                                // web_url_json is a JSON string nested in the config. It is parsed
                                // into H5Config and cached on its own under h5_cache.
                                H5Config h5Config = JsonUtils.fromJson(response.getResult().getWeb_url_json(), H5Config.class);
                                DataHelper.saveDeviceData(mRootView.getHostActivity(), "h5_cache", h5Config);


                                DataHelper.saveDeviceData(mRootView.getHostActivity(), "commonconfig_cache", response.getResult());
                                EventBus.getDefault().post(response.getResult(), "appMainActivity/getCommonConfigSuccess");

                                // Runs last, after both caches are written and the config event is
                                // posted.
                                handleVersionCheck(response.result);
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }


    /**
     * Caches, displays and posts the keywords in that order. Like login, it is bound to the view
     * lifecycle.
     */
    public void loadSearchKeyword() {
        mModel.getSearchKeyword()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SearchKeyword>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchKeyword> response) {
                        if (response.isSuccess()) {
                            DataHelper.saveDeviceData(mRootView.getHostActivity(), "keyword_cache", response.result);
                            mRootView.showSearchKeyword(response.result);
                            EventBus.getDefault().post(response.result, "appMainActivity/getSearchKeywordSuccess");
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }


    /**
     * An update is offered only when android_code is greater than the value returned by
     * DeviceUtils.getVersionCode. Upgrade type 1 never shows the popup. A null versionInfo, such as from
     * unparsable JSON, falls through to the else branch.
     */
    public void handleVersionCheck(CommonConfig commonConfig) {
        CommonConfig.VersionInfo versionInfo = JsonUtils.fromJson(commonConfig.getVersion_info(), CommonConfig.VersionInfo.class);
        // With a local version code of 11: android_code 12 with any upgrade type other than 1
        // shows the popup (type 2 only the first time). android_code 12 with type 1, or
        // android_code 11 with any type, takes the else branch.
        if (versionInfo != null && versionInfo.android_code > com.jess.arms.utils.DeviceUtils.getVersionCode(mRootView.getHostActivity()) && versionInfo.android_upgrade_type != 1) {
            if (versionInfo.android_upgrade_type == 2) {
                // this upgrade type is only offered once
                if (DataHelper.getIntergerSF(mRootView.getHostActivity(), "is_first_update") != 1) {
                    showUpdatePopup(versionInfo);
                    // The flag is set right after showing, so the next type 2 check takes the
                    // branch below and goes straight to the user follow-up.
                    DataHelper.setIntergerSF(mRootView.getHostActivity(), "is_first_update", 1);
                } else {
                    // Repeats the follow-up here because no popup is shown whose dismissal would
                    // trigger it.
                    User user = (User) DataHelper.getDeviceData(mRootView.getHostActivity(), "user_cache");
                    if (user != null) {
                        loadUserConfig();
                        mRootView.showUser(mRootView.getHostActivity(), user);
                    }
                    mRootView.dismiss();
                }
            } else {
                showUpdatePopup(versionInfo);
            }
        } else {
            // When no update popup is shown, these steps run here. Otherwise the same steps run
            // from the popup's onDismiss callback.
            User user = (User) DataHelper.getDeviceData(mRootView.getHostActivity(), "user_cache");
            if (user != null) {
                loadUserConfig();
                mRootView.showUser(mRootView.getHostActivity(), user);
            }
            mRootView.dismiss();
        }
    }

    /**
     * Shows LoginRulePopup with the version info as a modal dialog that neither an outside touch
     * nor the back key dismisses.
     */
    private void showUpdatePopup(CommonConfig.VersionInfo versionInfo) {
        new XPopup.Builder(mRootView.getHostActivity())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onDismiss(com.lxj.xpopup.core.BasePopupView popupView) {
                        // Completes the steps that handleVersionCheck skipped when it chose to
                        // show this popup.
                        User user = (User) DataHelper.getDeviceData(mRootView.getHostActivity(), "user_cache");
                        if (user != null) {
                            loadUserConfig();
                            mRootView.showUser(mRootView.getHostActivity(), user);
                        }
                        mRootView.dismiss();
                    }

                    @Override
                    public void beforeDismiss(com.lxj.xpopup.core.BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(com.lxj.xpopup.core.BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onCreated(com.lxj.xpopup.core.BasePopupView popupView) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(com.lxj.xpopup.core.BasePopupView popupView, int position) {

                    }

                    @Override
                    public void beforeShow(com.lxj.xpopup.core.BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(com.lxj.xpopup.core.BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(com.lxj.xpopup.core.BasePopupView popupView, int position, float positionOffset, boolean positionOffsetPixels) {

                    }
                })
                .asCustom(new LoginRulePopup(mRootView.getHostActivity(), versionInfo, new LoginRulePopup.UpgradeCallback() {

                    @Override
                    public void onUpgrade() {

                        // Downloads android_download_url to a file named sbUpdate.apk through the
                        // shared OkHttpManager. This callback does not dismiss the popup itself.
                        new AppUpdater.Builder()
                                .setUrl(versionInfo.android_download_url)
                                .setFilename("sbUpdate.apk")
                                .build(mRootView.getHostActivity())
                                .setHttpManager(OkHttpManager.getInstance())
                                .start();

                    }
                }))
                .show();
    }

    /**
     * Sends the activation statistic without using the reply. Only failures are acted on, through
     * errorHandler.
     */
    public void activeStatistic(){
        mModel.androidAppActiveStatistic()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // the response is not used
                    }
                });
    }


    /**
     * super.onDestroy() runs first, then the injected references are dropped. Nothing in this class
     * injects them again, so the presenter is not meant to be used after this.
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
