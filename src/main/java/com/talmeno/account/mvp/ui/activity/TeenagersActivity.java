/*
 * Screen with a single switch for the youth_model setting. initData sets the switch from the
 * UserConfig cached on the device. Each click sends the switch's current state to the presenter
 * along with the switch itself. Loading callbacks do nothing, and the contract's host activity is
 * this screen.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.TeenagersComponentImpl;
import com.talmeno.account.mvp.contract.EditConfigContract;
import com.talmeno.account.mvp.presenter.TeenagersPresenter;

import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

public class TeenagersActivity extends BaseActivity<TeenagersPresenter> implements EditConfigContract.View2{
    @BindView(R2.id.teenagers_sb)
    SwitchButton teenagersSb;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        TeenagersComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teenagers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("未成年保护");
        // If nothing is cached under this key, the switch keeps its layout default.
        UserConfig config = (UserConfig) DataHelper.getDeviceData(this, "user_config_cache");
        if(config!=null){
            // Only a youth_model of exactly 1 counts as on; 0 or any other value leaves the switch
            // unchecked.
            teenagersSb.setChecked(config.getYouth_model()==1);
        }
    }

    @OnClick(R2.id.teenagers_sb)
    public void onClick(View view) {
        if (view.getId() == R.id.teenagers_sb) {
            // The switch has already toggled when the click arrives, so isChecked gives the new
            // state: turning it on sends 1, turning it off sends 0.
            mPresenter.updateYouthMode("youth_model",teenagersSb.isChecked()?1:0,teenagersSb);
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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getHostActivity() {
        // Returns the activity itself for the view contract.
        return this;
    }
}
