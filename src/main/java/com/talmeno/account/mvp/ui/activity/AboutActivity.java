/*
 * Shows an about screen with the app version and three policy links. initView supplies the layout,
 * then initData sets the title and fills the version text view. Each policy row reads the cached
 * H5Config when it is clicked and routes to "/app/WebViewActivity" with that row's link in the
 * "URL" extra. If no config is cached, a click does nothing.
 */
package com.talmeno.account.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.talmeno.account.R;
import com.talmeno.account.R2;

import me.jessyan.linkui.commonsdk.model.enity.H5Config;

public class AboutActivity extends BaseActivity {
    @BindView(R2.id.version_name_tv)
    TextView versionNameTv;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    /**
     * Left empty: this screen injects nothing.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * All three rows share one handler and are told apart by view id. The config is read again on
     * each click, so a config cached after the screen opened is still used.
     */
    @OnClick({R2.id.terms_of_service, R2.id.privacy_policy, R2.id.community_policy})
    public void onClick(View view) {
        // cached H5 page links
        H5Config h5Config = (H5Config) DataHelper.getDeviceData(this, "h5_cache");
        if (view.getId() == R.id.terms_of_service) {//服务条款
            if (null != h5Config) {
                ARouter.getInstance().build("/app/WebViewActivity").withString("URL", h5Config.getTERMS_OF_SERVICE()).navigation(this);
            }
        } else if (view.getId() == R.id.privacy_policy) {//隐私政策
            if (null != h5Config) {
                ARouter.getInstance().build("/app/WebViewActivity").withString("URL", h5Config.getPRIVACY_POLICY()).navigation(this);
            }

        } else if (view.getId() == R.id.community_policy) {//社区政策
            if (null != h5Config) {
                ARouter.getInstance().build("/app/WebViewActivity").withString("URL", h5Config.getCOMMUNITY_POLICY()).navigation(this);
            }

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("关于云帆");
        // The prefix is added to whatever version name the device reports, so "1.2.0" is shown as
        // "v1.2.0".
        versionNameTv.setText("v" + DeviceUtils.getVersionName(this));
    }

}
