/*
 * Shows a splash screen, then routes to the main activity after a fixed delay. A stored "IS_FIRST"
 * value of -1 counts as a first launch and brings up a rules popup the user must answer. Accepting
 * initializes the SDKs and starts the delay; declining closes the activity. The delay is an Rx
 * timer whose Disposable is kept so onDestroy can cancel it.
 */
package com.zalteto.talmeno.app.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.mvp.ui.dialog.FirstRulePopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.utils.PermissionUtils;

@Route(path = RouterHub.APP_SPLASHACTIVITY)
public class SplashActivity extends BaseActivity {

    /**
     * Set only by scheduleNavigateToMain, so it stays null while the rules popup is open or after
     * the user declines.
     */
    private Disposable mNavigateDisposable;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    /**
     * Left empty, so no Dagger component injects anything into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle b) {

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        checkFirstLaunch();
    }

    /**
     * Waits two seconds, then opens the main activity route, finishes the splash and swaps in fade
     * animations. Rx's timer emits off the main thread by default, which is why observeOn comes
     * before any call that touches the activity.
     */
    private void scheduleNavigateToMain() {
        //延时跳转到应用首页
        mNavigateDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        PermissionUtils.navigate(SplashActivity.this, "/app/MainActivity");
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending timer from navigating or finishing after the activity has been
        // destroyed.
        if (mNavigateDisposable != null && !mNavigateDisposable.isDisposed()) {
            mNavigateDisposable.dispose();
        }
        super.onDestroy();
    }

    private void checkFirstLaunch() {
        int version = DataHelper.getIntergerSF(this, "IS_FIRST");
        if (version == -1) {
            // Outside taps and back presses cannot close the popup, so onResult is its only exit.
            // isDestroyOnDismiss releases the popup once it closes.
            new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new FirstRulePopup(this, new FirstRulePopup.RuleCallback() {
                        @Override
                        public void onResult(boolean result) {
                            if (result) {
                                SdkInitializer.initSdks(getApplicationContext());
                                scheduleNavigateToMain();
                            } else {
                                finish();
                            }
                        }
                    })).show();
        } else {
            scheduleNavigateToMain();
        }
    }
}
