package com.zalteto.talmeno.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.c.j;
import com.jess.arms.http.imageloader.c;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.b.i;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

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

/**
 * Presenter for the main screen. Every request result is handled on the main thread, and failed
 * requests go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
@com.jess.arms.a.c.a_2
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    /**
     * These fields are set by MainPresenter_MembersInjector after the constructor has run, so they
     * are still null inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c imageLoader;
    @Inject
    d appManager;
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The upstream is subscribed on the io scheduler, because the subscribeOn nearest the source
     * wins. The later subscribeOn(mainThread) only moves the doOnSubscribe hook onto the main
     * thread.
     */
    public void login4(String telNumbers){
        mModel.login(telNumbers)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(j.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        if (response.isSuccess()) {
                            // On success the user goes under "user_cache" and its token under
                            // "access_token". Both are written before the login event is posted,
                            // so listeners for that event can read them.
                            com.jess.arms.c.c.a(mRootView.getHostActivity(), "user_cache", response.result);
                            com.jess.arms.c.c.a(mRootView.getHostActivity(), "access_token", response.result.getToken());
                            EventBus.getDefault().post(response.result, "accountLoginActivity/loginSuccess");

                            com.chuanglan.shanyan_sdk.a_2.a().c();

                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }


    /**
     * This runs from handleVersionCheck and from the update popup, and only when a "user_cache"
     * entry exists.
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

                            // Any unread count above zero adds exactly 1 to the server's
                            // unread_count. For example, server 3 with 5 unread gives 4.
                            boolean isMsgRead = QiyuHelper.getUnreadCount() > 0;
                            if (isMsgRead) {
                                config.setUnread_count(config.getUnread_count() + 1);
                            }

                            // remaining show count per popup id, read from the cache on every call
                            Map<Integer, Integer> popupCount = (Map<Integer, Integer>) com.jess.arms.c.c.d(mRootView.getHostActivity(), "activity_popup_count_cache");
                            // The server's num seeds an id only the first time that id appears.
                            // After that the stored remaining count wins, so a changed num for a
                            // known id is ignored.
                            if (config.getFrame() != null) {
                                for (BulletFrame bulletFrame : config.getFrame()) {

                                    if (popupCount == null) {
                                        popupCount = new HashMap<>();
                                    }
                                    if (!popupCount.containsKey(bulletFrame.getId())) {
                                        popupCount.put(bulletFrame.getId(), bulletFrame.getNum());
                                    }
                                }
                                // The seeded map is stored before queueing, so every id in this
                                // frame list is present and the unboxing get() below never sees
                                // null. With an empty frame list the map can stay null and is
                                // stored as it is.
                                com.jess.arms.c.c.a(mRootView.getHostActivity(), "activity_popup_count_cache", popupCount);
                                for (int i = 0; i < config.getFrame().size(); i++) {
                                    BulletFrame bulletFrame = config.getFrame().get(i);
                                    // A remaining count of 0 skips the frame. A negative count
                                    // never reaches 0 and is never decremented, so that frame is
                                    // queued on every call.
                                    if (popupCount.get(bulletFrame.getId()) != 0) {
                                        // Only positions 0 to 3 are queued. Frames at other
                                        // positions are neither queued nor counted down.
                                        if (bulletFrame.getPosition() == 0 || bulletFrame.getPosition() == 1 || bulletFrame.getPosition() == 2 || bulletFrame.getPosition() == 3) {
                                            BasePriorityPopup popup = (BasePriorityPopup) new com.lxj.xpopup.b_2.a_2(mRootView.getHostActivity())
                                                    .a(PopupAnimation.TranslateFromBottom).d(true).b(false).m(true)
                                                    .a(new AppActivityPopup(mRootView.getHostActivity(), bulletFrame));

                                            b.a.b_2.e(bulletFrame.getTitle() + " count = " + popupCount.get(bulletFrame.getId()));
                                            // Position maps to priority as 0→0, 1→2, 2→1, 3→3,
                                            // which swaps positions 1 and 2.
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
                                            PopupQueue.getInstance().add(new QueuedPopup.Builder()
                                                    .setPopup(popup)
                                                    .setWeight(config.getFrame().size() - i)
                                                    .setPriority(prior)
                                                    .build());

                                            // The count is consumed when the frame is queued, not
                                            // when it is displayed. Each decrement is stored at
                                            // once.
                                            if (popupCount.get(bulletFrame.getId()) > 0) {
                                                popupCount.put(bulletFrame.getId(), popupCount.get(bulletFrame.getId()) - 1);
                                                com.jess.arms.c.c.a(mRootView.getHostActivity(), "activity_popup_count_cache", popupCount);
                                            }
                                        }
                                    }
                                }
                                // This is called once, after all eligible frames have been queued,
                                // and also when none was queued.
                                PopupQueue.getInstance().show();
                            }

                            // This runs whether or not a frame list was returned. The posted
                            // config carries the adjusted unread count.
                            com.jess.arms.c.c.a(mRootView.getHostActivity(), "user_config_cache", config);
                            EventBus.getDefault().post(config, "appMainActivity/msgCountChange");
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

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
                                // web_url_json is a JSON string held inside the config, and it is
                                // parsed into an H5Config.
                                H5Config h5Config = JsonUtils.fromJson(response.getResult().getWeb_url_json(), H5Config.class);
                                com.jess.arms.c.c.a(mRootView.getHostActivity(), "h5_cache", h5Config);


                                com.jess.arms.c.c.a(mRootView.getHostActivity(), "commonconfig_cache", response.getResult());
                                EventBus.getDefault().post(response.getResult(), "appMainActivity/getCommonConfigSuccess");

                                // A successful response with a null result skips this call. In
                                // that case neither loadUserConfig nor mRootView.dismiss is
                                // reached from here.
                                handleVersionCheck(response.result);
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }


    public void loadSearchKeyword() {
        mModel.getSearchKeyword()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(j.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SearchKeyword>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchKeyword> response) {
                        if (response.isSuccess()) {
                            com.jess.arms.c.c.a(mRootView.getHostActivity(), "keyword_cache", response.result);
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
     * com.jess.arms.c.d.q. Upgrade type 1 never shows the popup. A null versionInfo, such as from
     * unparsable JSON, falls through to the else branch.
     */
    public void handleVersionCheck(CommonConfig commonConfig) {
        CommonConfig.VersionInfo versionInfo = JsonUtils.fromJson(commonConfig.getVersion_info(), CommonConfig.VersionInfo.class);
        if (versionInfo != null && versionInfo.android_code > com.jess.arms.c.d.q(mRootView.getHostActivity()) && versionInfo.android_upgrade_type != 1) {
            if (versionInfo.android_upgrade_type == 2) {
                // this upgrade type is only offered once
                if (com.jess.arms.c.c.b(mRootView.getHostActivity(), "is_first_update") != 1) {
                    showUpdatePopup(versionInfo);
                    com.jess.arms.c.c.a(mRootView.getHostActivity(), "is_first_update", 1);
                }
            } else {
                // Upgrade types other than 1 and 2 show the popup on every check.
                showUpdatePopup(versionInfo);
            }
        } else {
            // When no update popup is shown, these steps run here. Otherwise the same steps run
            // from the popup's d callback.
            User user = (User) com.jess.arms.c.c.d(mRootView.getHostActivity(), "user_cache");
            if (user != null) {
                loadUserConfig();
                mRootView.showUser(mRootView.getHostActivity(), user);
            }
            // dismiss is called on this branch even when no user is cached.
            mRootView.dismiss();
        }
    }

    private void showUpdatePopup(CommonConfig.VersionInfo versionInfo) {
        new com.lxj.xpopup.b_2.a_2(mRootView.getHostActivity())
                .a(PopupAnimation.ScaleAlphaFromCenter).m(true)
                .b(false).a(false)
                .a(new i() {
                    @Override
                    public void d(com.lxj.xpopup.core.BasePopupView popupView) {
                        User user = (User) com.jess.arms.c.c.d(mRootView.getHostActivity(), "user_cache");
                        if (user != null) {
                            loadUserConfig();
                            mRootView.showUser(mRootView.getHostActivity(), user);
                        }
                        mRootView.dismiss();
                    }

                    @Override
                    public void e(com.lxj.xpopup.core.BasePopupView popupView) {

                    }

                    @Override
                    public boolean f(com.lxj.xpopup.core.BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void a(com.lxj.xpopup.core.BasePopupView popupView) {

                    }

                    @Override
                    public void a(com.lxj.xpopup.core.BasePopupView popupView, int position) {

                    }

                    @Override
                    public void b(com.lxj.xpopup.core.BasePopupView popupView) {

                    }

                    @Override
                    public void c(com.lxj.xpopup.core.BasePopupView popupView) {

                    }

                    @Override
                    public void a(com.lxj.xpopup.core.BasePopupView popupView, int position, float positionOffset, boolean positionOffsetPixels) {

                    }
                })
                .a(new LoginRulePopup(mRootView.getHostActivity(), versionInfo, new LoginRulePopup.UpgradeCallback() {

                    @Override
                    public void onUpgrade() {

                        // The APK is fetched from android_download_url under the file name
                        // "sbUpdate.apk".
                        new com.king.app.updater.a_2.a_3()
                                .a(versionInfo.android_download_url)
                                .c("sbUpdate.apk")
                                .a(mRootView.getHostActivity())
                                .a(com.king.app.updater.http.b_2.a())
                                .a();

                    }
                }))
                .i();
    }

    /**
     * Only the request matters here. The response body is ignored, and errors go to errorHandler.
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
     * super.a() runs first, then the injected references are dropped. Nothing in this class
     * injects them again, so the presenter is not meant to be used after this.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
