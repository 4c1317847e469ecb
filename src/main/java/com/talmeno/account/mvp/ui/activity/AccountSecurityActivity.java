/*
 * Account security screen: shows the cached user's masked phone number and certification status,
 * and routes to phone change, name authentication or the account-cancellation web page. Dagger
 * injects an AccountSecurityPresenter in setupActivityComponent, though nothing shown here calls
 * it. initData loads the "user_cache" User into the user field. onClick reads that field to choose
 * a route, and onActivityResult reloads it.
 */
package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerAccountSecurityComponent;
import com.talmeno.account.mvp.contract.CommonContract;
import com.talmeno.account.mvp.presenter.AccountSecurityPresenter;

import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.User;

public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements CommonContract.View2 {
    @BindView(R2.id.phone_tv)
    TextView phoneTv;
    @BindView(R2.id.auth_status_tv)
    TextView authStatusTv;

    /**
     * Loaded in initData before any click can happen. onClick relies on it being non-null when it
     * checks certification.
     */
    User user;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountSecurityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("账号安全");
        // cached logged-in user
        user = (User) DataHelper.getDeviceData(this, "user_cache");
        // Keeps characters 0-2, adds "***", then keeps everything from index 7, so "13812345678"
        // becomes "138***5678". A mobile shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        phoneTv.setText(user.getMobile().substring(0, 3) + "***" + user.getMobile().substring(7));
        // Only the value 1 counts as certified. Every other value, including 0, shows the second
        // label.
        authStatusTv.setText(1 == user.getIs_certification() ? "已认证" : "未认证");

    }

    @OnClick({R2.id.phone_ll, R2.id.auth_ll, R2.id.cancellation_ll})
    public void onClick(View view) {
        if (view.getId() == R.id.phone_ll) {//手机
            Intent intent = new Intent(this, ModifyPhoneActivity.class);
            // Request code 101 is the one onActivityResult checks before refreshing.
            startActivityForResult(intent, 101);

        } else if (view.getId() == R.id.auth_ll) {//实名认证
            // Certified users open the center screen with no result expected. Others go to the
            // edit screen with request code 101, so its OK result refreshes this screen.
            if (1 == user.getIs_certification()) {
                startActivity(new Intent(this, NameAuthCenterActivity.class));
            } else {
                ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(this, 101);

            }

        } else if (view.getId() == R.id.cancellation_ll) {//注销
            // The config is read when the row is clicked. Without a cached config the click is
            // ignored.
            H5Config h5Config = (H5Config) DataHelper.getDeviceData(this, "h5_cache");
            if (null != h5Config) {
                ARouter.getInstance().build("/app/WebViewActivity").withString("URL", h5Config.getEXIT_ACCOUNT()).navigation(this);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After either 101 screen returns OK, reloads the cached user and shows its phone and
        // certification status again, so later clicks see the current status too.
        if (resultCode == RESULT_OK && requestCode == 101) {
            user = (User) DataHelper.getDeviceData(this, "user_cache");
            phoneTv.setText(user.getMobile().substring(0, 3) + "***" + user.getMobile().substring(7));
            authStatusTv.setText(1 == user.getIs_certification() ? "已认证" : "未认证");
        }
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws NullPointerException for a null message before the snackbar is
        // shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
