/*
 * Hosts the main screen of the app, a bottom bar of four tabs, and handles start-up, login and
 * logout for it. Tapping a tab or receiving an event calls selectTab, which creates each tab's
 * fragment through ARouter on its first visit and afterwards only shows or hides it. initData
 * loads the cached user, opens tab 0, asks the presenter for search keywords, routes any push
 * intent and runs the first-launch consent check. EventBus subscribers and presenter callbacks
 * keep the shared user, currentTab and scrolledToTop fields current, and the IS_FIRST flag decides
 * whether dismiss queues the permission hint before analytics and X5 set-up. Popups go through
 * PopupQueue, whose scene follows the selected tab.
 */
package com.zalteto.talmeno.app.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.kwai.monitor.log.OAIDListener;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qq.gdt.action.GDTAction;
import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.di.component.DaggerMainComponent;
import com.zalteto.talmeno.app.app.support.PushRouter;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.app.thirdpush.PushHelper;
import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.zalteto.talmeno.app.mvp.presenter.MainPresenter;
import com.zalteto.talmeno.app.mvp.ui.dialog.FirstRulePopup;
import com.zalteto.talmeno.app.mvp.ui.navigation.BottomNavAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.linkui.commonres.dialog.BasePriorityPopup;
import me.jessyan.linkui.commonres.dialog.PermissionHintPopup;
import me.jessyan.linkui.commonres.dialog.PopupQueue;
import me.jessyan.linkui.commonres.dialog.QueuedPopup;
import me.jessyan.linkui.commonres.login.LoginListener;
import me.jessyan.linkui.commonres.login.OneKeyLogin;
import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.BulletFrame;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.utils.DeviceUtils;
import me.jessyan.linkui.commonsdk.utils.PermissionUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = RouterHub.APP_MAINACTIVITY)
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.bottom_bar)
    MagicIndicator bottomBar;

    /**
     * The cached or logged-in user; null means logged out, which blocks tabs 2 and 3 and sends the
     * user to login instead.
     */
    User user;
    LoadingPopupView loadingPopup;
    Fragment homeFragment;
    Fragment myFragment;
    Fragment mallFragment;
    Fragment trendFragment;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;
    private static int exitIntervalMillis = 3000;

    /**
     * Mirrors the last value sent on the bottombarScorlTop event and decides what a repeated tap
     * on the home tab asks the home fragment to do.
     */
    boolean scrolledToTop = false;
    int currentTab = 0;
    /**
     * Tab taps go through this listener, not straight to selectTab, so that a login check and the
     * home-tab re-tap action can run first.
     */
    private BottomNavAdapter bottomAdapter = new BottomNavAdapter(new BottomNavAdapter.OnTabClickListener() {
        @Override
        public void onTabSelected(int position) {
            if (position == 0) {//点击首页
                // A tap on home while home is already open is a re-tap: it either scrolls the list
                // to the top or refreshes it, depending on scrolledToTop.
                if (currentTab == 0) {
                    if (scrolledToTop) {
                        EventBus.getDefault().post(1, "appHomeFragment/scrollToTop");
                    } else {
                        EventBus.getDefault().post(1, "appHomeFragment/refreshList");
                    }
                }
                selectTab(position);
            } else if (position == 2 || position == 3) {
                // Tabs 2 and 3 need a user; without one the login flow starts and the tab does not
                // change.
                if (user == null) {
                    showLogin();
                } else {
                    selectTab(position);
                }
            } else {
                selectTab(position);
            }
        }
    });

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * AutoSizeCompat adapts the global density only when called on the main thread; calls from
     * other threads get the unadjusted resources.
     */
    @Override
    public Resources getResources() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTheme(R.style.public_AppTheme);
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .init();
        // The cached user may be absent, which leaves user null and the app logged out until
        // loginSuccess runs.
        user = (User) DataHelper.getDeviceData(MainActivity.this, "user_cache");
        initBottomBar();
        selectTab(0);
        mPresenter.loadSearchKeyword();
        // A push intent that started the activity is routed here; later intents for a running
        // instance go through onNewIntent.
        PushRouter.routeIntent(getHostActivity(), getIntent());
        checkFirstLaunch();
    }

    private void checkFirstLaunch() {
        // -1 means the flag was never stored. dismiss stores 1, so the rule popup appears only
        // until then, and not when SplashActivity already got the consent in this run.
        if (DataHelper.getIntergerSF(MainActivity.this, "IS_FIRST") == -1 && !SdkInitializer.isInitialized()) {
            // Touch-outside and back dismissal are off, so the popup closes only through a choice
            // in FirstRulePopup; declining finishes the activity.
            new XPopup.Builder(MainActivity.this)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new FirstRulePopup(MainActivity.this, new FirstRulePopup.RuleCallback() {
                        @Override
                        public void onResult(boolean userAgreed) {
                            if (userAgreed) {
                                // The SDKs are set up before the config load and push
                                // registration, which run later in the same order as on the
                                // no-popup path.
                                SdkInitializer.initSdks(getHostActivity().getApplicationContext());
                                mPresenter.loadCommonConfig();
                                PushHelper.register(getHostActivity());
                                GDTAction.logAction("START_APP");
                            } else {
                                finish();
                            }
                        }
                    }))
                    .show();
        } else {
            // Consent was given on an earlier launch or on the splash screen of this one, so these
            // steps run without the popup. initSdks is not called on this path.
            mPresenter.loadCommonConfig();
            PushHelper.register(getHostActivity());
            GDTAction.logAction("START_APP");
        }
    }

    private void initBottomBar() {
        CommonNavigator commonNavigator =
                new CommonNavigator(getHostActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(bottomAdapter);
        bottomBar.setNavigator(commonNavigator);
    }

    /**
     * Every created tab is hidden first, then the chosen one is added on its first visit or shown
     * again. Any position other than 0 to 3 hides every tab and adds nothing, but still updates
     * currentTab and the indicator.
     */
    public void selectTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = (Fragment) ARouter.getInstance()
                            .build("/home/HomeFragment").navigation(getHostActivity());
                    transaction.add(R.id.content_layout, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (mallFragment == null) {
                    mallFragment = (Fragment) ARouter.getInstance()
                            .build("/mall/MallActivity").navigation(getHostActivity());
                    transaction.add(R.id.content_layout, mallFragment);
                } else {
                    transaction.show(mallFragment);
                }
                break;
            case 2:
                if (trendFragment == null) {
                    trendFragment = (Fragment) ARouter.getInstance()
                            .build("/home/TrendFragment").navigation(getHostActivity());
                    transaction.add(R.id.content_layout, trendFragment);
                } else {
                    transaction.show(trendFragment);
                }
                break;
            case 3:
                if (myFragment == null) {
                    myFragment = (Fragment) ARouter.getInstance()
                            .build("/account/MyFragment").navigation(getHostActivity());
                    transaction.add(R.id.content_layout, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                break;
        }
        // currentTab is set only after the commit call, so tab-tap logic that reads it sees the
        // previous tab until selectTab has run.
        transaction.commit();
        currentTab = position;
        bottomBar.onPageSelected(position);
        // Setting the scene before showCurrent lets the queue pick a popup meant for the tab now
        // in view.
        PopupQueue.getInstance().setScene(position);
        PopupQueue.getInstance().showCurrent();
        // Tabs 2 and 3 switch the status bar style on, the others switch it off
        if (position == 2 || position == 3) {
            ImmersionBar.with(getHostActivity())
                    .statusBarDarkFont(true)
                    .init();
        } else {
            ImmersionBar.with(getHostActivity())
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (mallFragment != null) {
            transaction.hide(mallFragment);
        }
        if (trendFragment != null) {
            transaction.hide(trendFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /**
     * The int payload is ignored; any scrollToGroup event just switches to the home tab.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "appHomeFragment/scrollToGroup")
    public void scrollToGroup(int text) {
        setBottomBarCurrentItem(0);
    }

    /**
     * Unlike a tap, this event path does not check for a logged-in user before opening tabs 2 or
     * 3.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "appMainActivity/setBottomBarCurrentItem")
    public void setBottomBarCurrentItem(int index) {
        selectTab(index);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appMainActivity/bottombarScorlTop")
    public void canScorlTop(boolean canScroll) {
        // Only a change in value does anything, so repeated events with the same value cost
        // nothing.
        if (scrolledToTop != canScroll) {
            scrolledToTop = canScroll;
            if (currentTab == 0) {
                // The home icon is swapped at once only while home is the current tab and its view
                // exists; otherwise the adapter flag below decides the image the next time home is
                // selected.
                if (bottomAdapter.getHomeIcon() != null) {
                    if (canScroll) {
                        bottomAdapter.getHomeIcon().setImageResource(R.mipmap.ic_home_top);
                    } else {
                        bottomAdapter.getHomeIcon().setImageResource(R.mipmap.ic_home_sel);
                    }
                }
            }
            bottomAdapter.setScrolledToTop(canScroll);
        }
    }

    /**
     * ThreadMode.POST runs this on the poster's thread.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "accountLoginActivity/loginSuccess")
    private void loginSuccess(User user) {
        this.user = user;
        // is_first equal to 1 marks a new registration: it is reported to both analytics SDKs, and
        // the invite screen opens only if the user is also not bound.
        if (user.getIs_first() == 1) {
            TurboAgent.onRegister();
            GDTAction.logAction("REGISTER");
        }
        if (user.getIs_bind() != 1) {
            if (user.getIs_first() == 1) {
                ARouter.getInstance().build("/account/InviteActivity").navigation(this);
            }
        }
        showUser(this, user);
        mPresenter.loadUserConfig();
        QiyuHelper.updateUnicornUserInfo(user);
        PushHelper.addAccount(getHostActivity(), user.getId());
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appMainActivity/login")
    private void login(int i) {
        showLogin();
    }

    /**
     * Clears the cached user, token, user config and popup counters, then resets the UI to the
     * home tab.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "appToken/expiration")
    private void tokenExpiration(int i) {
        AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
        DataHelper.removeSF(MainActivity.this, "user_cache");
        DataHelper.removeSF(MainActivity.this, "access_token");
        DataHelper.removeSF(MainActivity.this, "user_config_cache");
        DataHelper.removeSF(MainActivity.this, "activity_popup_count_cache");
        // The subscriber runs on the poster's thread, so popup and fragment work is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PopupQueue.getInstance().dismissAll();
                selectTab(0);
            }
        });
        // The push account is removed with the old user's id before user is cleared, since the id
        // is not available afterwards.
        if (user != null) {
            PushHelper.removeAccount(getHostActivity(), user.getId());
        }
        this.user = null;
    }

    /**
     * On the first call IS_FIRST is still -1, so it is set to 1 and the permission hint is queued;
     * from then on every call goes straight to analytics and X5 set-up.
     */
    @Override
    public void dismiss() {
        if (DataHelper.getIntergerSF(MainActivity.this, "IS_FIRST") == -1) {
            DataHelper.setIntergerSF(MainActivity.this, "IS_FIRST", 1);
            BulletFrame firstFrame = new BulletFrame(0, "", 2, 0, null, null, 7, null, null, 1);
            // On first launch the phone state permission is requested once the hint popup is closed
            BasePriorityPopup popup = (BasePriorityPopup) new XPopup.Builder(MainActivity.this)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(new PermissionHintPopup(MainActivity.this));
            // The phone-state request starts only after the hint popup is closed, so the user has
            // seen the hint before the system prompt.
            popup.setOnDismissListener(() -> requestPhonePermission());
            PopupQueue.getInstance().addPopup(new QueuedPopup.Builder()
                    .setPopup(popup)
                    .setPriority(101)
                    .setScene(firstFrame.getPosition() == 1 ? 2 : firstFrame.getPosition())
                    .build());
            PopupQueue.getInstance().showCurrent();
        } else {
            initAnalytics();
            SdkInitializer.initX5(getHostActivity());
        }
    }

    /**
     * The result is passed on whether the permission was granted or not; set-up goes ahead in both
     * cases.
     */
    private void requestPhonePermission() {
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> onPhonePermissionResult(granted));
    }

    private void onPhonePermissionResult(Boolean granted) throws Exception {
        // A device id is stored only if none is saved yet, so the first stored value is kept on
        // later runs.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getHostActivity(), "device_id"))) {
            String deviceId = DeviceUtils.getDeviceId();
            DataHelper.setStringSF(getHostActivity(), "device_id", deviceId);
        }
        initAnalytics();
        SdkInitializer.initX5(getHostActivity());
    }

    private void initAnalytics() {
        TurboAgent.init(TurboConfig.TurboConfigBuilder.create(this)
                .setAppId("YOUR_KWAI_APP_ID")
                .setAppName("demoapp")
                .setAppChannel("demoapp_ks")
                .setEnableDebug(true)
                .build());
        // activeStatistic runs only once an OAID is delivered, and the OAID is saved before the
        // call so the presenter can read it.
        TurboAgent.registerOAIDListener(MainActivity.this,
                new OAIDListener() {
                    @Override
                    public void OnOAIDValid(String oaid) {
                        DataHelper.setStringSF(getHostActivity(), "OAID", oaid);
                        mPresenter.activeStatistic();
                    }
                });
        TurboAgent.onAppActive();
    }

    /**
     * The loading popup is created once and reused on later login attempts.
     */
    private void showLogin() {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(MainActivity.this)
                    .asLoading();
        }
        loadingPopup.show();
        // The popup closes when pre-login succeeds or login fails; on failure the regular login
        // page opens. A received token is passed to the presenter.
        OneKeyLogin.oneKeyLogin(getHostActivity(), new LoginListener() {
            @Override
            public void onPreLoginSuccess() {
                loadingPopup.dismiss();
            }

            @Override
            public void onTokenReceived(String token) {
                mPresenter.login(token);
            }

            @Override
            public void onLoginFailed(String message) {
                loadingPopup.dismiss();
                PermissionUtils.navigate(getHostActivity(), "/account/Login");
            }
        });
        // This reset runs right after the one-key login starts, not after it ends.
        DataHelper.setIntergerSF(getHostActivity(), "fitst_token_expiration", 0);
    }

    /**
     * super is not called, so none of this activity's base classes write anything to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushRouter.routeIntent(getHostActivity(), intent);
    }

    /**
     * Preconditions.checkNotNull throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The injected and tab references are dropped before the base class is torn down.
     */
    @Override
    protected void onDestroy() {
        this.rxPermissions = null;
        this.homeFragment = null;
        this.myFragment = null;
        this.mallFragment = null;
        this.trendFragment = null;
        super.onDestroy();
    }

    @Override
    public void showCommonConfig(CommonConfig config) {
    }

    @Override
    public void showUser(Context context, User user) {

    }

    /**
     * Keyword results are forwarded on the event bus to whichever screens subscribe to
     * setSearchKeyword.
     */
    @Override
    public void showSearchKeyword(SearchKeyword searchKeyword) {
        EventBus.getDefault().post(searchKeyword, "appMainActivity/setSearchKeyword");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to the FileChooser singleton.
        me.jessyan.linkui.commonres.web.FileChooser.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A press more than exitIntervalMillis after the last hint shows the hint again; a closer one
     * exits. For example, hint at 10000 ms, press at 12000 (2000 apart) exits, while a press at
     * 13500 (3500 apart) shows the hint again. Exactly 3000 apart counts as an exit.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > exitIntervalMillis) {
            showMessage("再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            AppManager.getAppManager().appExit();
        }
    }
}
