/*
 * Shows a success screen; every way of leaving it reports RESULT_OK to the caller because finish
 * itself is overridden.
 */
package com.talmeno.account.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.talmeno.account.R;
import com.talmeno.account.R2;

public class RechargeSuccessActivity extends BaseActivity {

    /**
     * No Dagger component is built, since this screen has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_success;
    }

    @OnClick({R2.id.back_tv})
    public void onClick(View view) {//被点击了
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty title leaves the toolbar without text.
        setTitle("");
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
