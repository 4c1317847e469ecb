/*
 * Settings screen, routed by ARouter at /account/SetActivity, that sends taps to other account
 * screens, web pages, or a logout through SetPresenter. It reads the cached User stored under
 * "user_cache" in both initData and onResume. The switch stores ISDEBUG as 1 or 0 through
 * DataHelper and then posts an expiry event on the "appToken/expiration" tag.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerSetComponent;
import com.talmeno.account.mvp.contract.LogoutContract;
import com.talmeno.account.mvp.presenter.SetPresenter;

import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.User;

import org.simple.eventbus.EventBus;

@Route(path = "/account/SetActivity")
public class SetActivity extends BaseActivity<SetPresenter> implements LogoutContract.View2 {

    @BindView(R2.id.host_hint_tv)
    TextView hostHintTv;
    @BindView(R2.id.host_sb)
    SwitchButton hostSb;
    @BindView(R2.id.host_ll)
    LinearLayout hostLl;
    @BindView(R2.id.invite_parent_ll)
    LinearLayout inviteParentLl;
    @BindView(R2.id.invite_status_tv)
    TextView inviteStatusTv;
    /**
     * Reloaded from the device cache on each resume. It is null when no user is cached, and then
     * the invite text update and the invite click are skipped.
     */
    User user;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the cache on every resume so the invite status shows "已填写" (filled) when
        // is_bind is nonzero and "未填写" (not filled) when it is 0.
        user = (User) DataHelper.getDeviceData(this, "user_cache");
        if (user != null) {
            inviteStatusTv.setText(user.getIs_bind()==0?"未填写":"已填写");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("设置");
        user = (User) DataHelper.getDeviceData(this, "user_cache");
        if (user != null) {
            // The invite row is visible only when is_bind is 0. It is set once here and not on
            // resume, so it keeps that state until the activity is recreated.
            inviteParentLl.setVisibility(user.getIs_bind() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R2.id.user_info_tv, R2.id.log_out_tv, R2.id.account_security_tv
            , R2.id.invite_ll, R2.id.privacy_tv, R2.id.notice_tv
            , R2.id.common_tv, R2.id.about_tv, R2.id.teenagers_tv
            , R2.id.feedback_tv, R2.id.host_sb, R2.id.pay_manage_tv})
    public void onClick(View view) {//被点击了
        if (view.getId() == R.id.user_info_tv) {
            launchActivity(new Intent(this, MyUserInfoActivity.class));
        } else if (view.getId() == R.id.log_out_tv) {//退出
            mPresenter.logout();
        } else if (view.getId() == R.id.account_security_tv) {//账号与安全
            launchActivity(new Intent(this, AccountSecurityActivity.class));
        } else if (view.getId() == R.id.notice_tv) {//消息通知
            launchActivity(new Intent(this, NoticeSetActivity.class));
        } else if (view.getId() == R.id.common_tv) {//常规
            launchActivity(new Intent(this, CommonSetActivity.class));
        } else if (view.getId() == R.id.about_tv) {//关于
            launchActivity(new Intent(this, AboutActivity.class));
        } else if (view.getId() == R.id.teenagers_tv) {
            launchActivity(new Intent(this, TeenagersActivity.class));
        } else if (view.getId() == R.id.feedback_tv) {//意见反馈
            // The h5_cache entry supplies the web URLs; without it the tap does nothing.
            Object cache = DataHelper.getDeviceData(this, "h5_cache");
            if (cache != null) {
                H5Config h5Config = (H5Config) cache;
                ARouter.getInstance()
                        .build("/app/WebViewActivity")
                        .withString("URL", h5Config.getFEEDBACK())
                        .navigation(this);
            }
        } else if (view.getId() == R.id.privacy_tv) {//隐私政策
            Object cache = DataHelper.getDeviceData(this, "h5_cache");
            if (cache != null) {
                ARouter.getInstance()
                        .build("/app/WebViewActivity")
                        .withString("URL", ((H5Config) cache).getPRIVACY_POLICY())
                        .navigation(this);
            }
        } else if (view.getId() == R.id.invite_ll) {//填写邀请下级
            // Nothing happens without a cached user or when is_bind is already 1, so the invite
            // editor opens only while the user is unbound.
            if (user != null) {
                if (user.getIs_bind() == 1)
                    return;
                startActivity(new Intent(this, ModifyUserInfoActivity.class).putExtra("type", ModifyUserInfoActivity.TYPE_INVITE));
            }
        } else if (view.getId() == R.id.pay_manage_tv) {//支付管理
            startActivity(new Intent(getHostActivity(), PayManagerActivity.class));
        } else if (view.getId() == R.id.host_sb) {
            // The switch's checked state at click time decides the stored flag: checked stores 1,
            // unchecked stores 0.
            if (hostSb.isChecked()) {
                DataHelper.setIntergerSF(this, "ISDEBUG", 1);
            } else {
                DataHelper.setIntergerSF(this, "ISDEBUG", 0);
            }
            // updateHostView reads the flag back, so the label and the switch match the value just
            // stored.
            updateHostView();
            // Posts 1 to any EventBus subscriber on the "appToken/expiration" tag; the message
            // then asks the user to reopen the app.
            EventBus.getDefault().post(1,"appToken/expiration");
            showMessage("切换成功，请重新打开App");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts the activity directly from this screen, without the null check that showMessage
        // applies to its argument.
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Hides the host row, then syncs the hint text and the switch with the stored ISDEBUG value,
     * treating any value other than 1 like 0.
     */
    private void updateHostView() {
        hostLl.setVisibility(View.GONE);
        if (DataHelper.getIntergerSF(this, "ISDEBUG") == 1) {
            hostHintTv.setText("切换环境（当前为正式环境）");
            hostSb.setChecked(true);
        } else {
            hostHintTv.setText("切换环境（当前为测试环境）");
            hostSb.setChecked(false);
        }
    }

    /**
     * Closes the activities AppManager tracks, then kills the current process.
     */
    private void restartApp() {
        AppManager.getAppManager().appExit();
        android.os.Process.killProcess(android.os.Process.myPid());
        Runtime.getRuntime().gc();
    }
}
