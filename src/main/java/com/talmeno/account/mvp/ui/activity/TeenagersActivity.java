package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.TeenagersComponentImpl;
import com.talmeno.account.mvp.contract.EditConfigContract;
import com.talmeno.account.mvp.presenter.TeenagersPresenter;

import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

/**
 * Screen with one switch that shows and changes youth_model.
 */
public class TeenagersActivity extends com.jess.arms.base.c<TeenagersPresenter> implements EditConfigContract.View2{
    @BindView(R2.id.teenagers_sb)
    SwitchButton teenagersSb;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        TeenagersComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_teenagers;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        setTitle("未成年保护");
        // The initial switch state comes from the cached user config. With no cached config, the
        // switch keeps its layout default.
        UserConfig config = (UserConfig) com.jess.arms.c.c.d(this, "user_config_cache");
        if(config!=null){
            // Only a youth_model value of 1 shows as checked. Any other value shows as unchecked.
            teenagersSb.setChecked(config.getYouth_model()==1);
        }
    }

    @OnClick(R2.id.teenagers_sb)
    public void onClick(View view) {
        if (view.getId() == R.id.teenagers_sb) {
            // The switch's current state is sent as 1 or 0. The switch itself is passed along with
            // it.
            k_3.updateYouthMode("youth_model",teenagersSb.isChecked()?1:0,teenagersSb);
        }
    }

    @Override
    public void f_() {

    }

    @Override
    public void g_() {

    }

    @Override
    public void b_(String message) {
        com.jess.arms.c.i.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(Intent intent) {
        com.jess.arms.c.i.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }
    @Override
    public void h_() {
        finish();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
