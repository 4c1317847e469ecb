/*
 * Collects a payment password through PasswordInputView in numbered steps, with the "TYPE" extra
 * choosing the flow. Types 1 and 3 ask for a new password and a confirmation, then call
 * setPayCode. Type 2 asks for the old password, a new one and a confirmation, then calls
 * changePayCode. The field step is shared: showCode sets it, updates hintTv and clears the input,
 * while the input listener stores the entry for the current step and then advances. A confirmation
 * mismatch restarts the flow at step 1.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.linkui.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerModifyPayPswComponent;
import com.talmeno.account.mvp.contract.PayCodeContract;
import com.talmeno.account.mvp.presenter.ModifyPayPswPresenter;

import me.jessyan.linkui.commonres.weight.editview.PasswordInputView;

/**
 * Registers this activity with ARouter under the RouterHub path, so it can be opened by route.
 */
@Route(path = RouterHub.ACCOUNT_MODIFYPAYPSWACTIVITY)
public class ModifyPayPswActivity extends BaseActivity<ModifyPayPswPresenter> implements PayCodeContract.View2 {
    @BindView(R2.id.cancel_tv)
    TextView cancelTv;

    /**
     * Any value other than 1, 2 or 3 makes both the input listener and showCode do nothing.
     */
    int type = 1;//(1、3代表设置，2代表修改)
    /**
     * One-based step counter; only showCode assigns it.
     */
    int step = 1;
    String oldPsw;
    String newPsw;
    String confirmPsw;

    @BindView(R2.id.hint_tv)
    TextView hintTv;
    @BindView(R2.id.psw_input_v)
    PasswordInputView pswInputV;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPayPswComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_pay_psw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the extra is missing, type falls back to 1.
        type = getIntent().getIntExtra("TYPE",1);
        // Starts at step 1, which sets the first hint and clears the input.
        showCode(step);
        pswInputV.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputComplete(String psw) {
                // Trace for type 1: "123456" entered at step 1 is stored as newPsw and the flow
                // moves to step 2. "123456" again at step 2 matches, setPayCode is called and the
                // flow moves to step 3, which has no hint text.
                if(type==1||type==3){
                    if(step==1){
                        newPsw = psw;
                    }else if(step==2){
                        confirmPsw = psw;
                        // checkPswMatch has already reset the flow to step 1 on a mismatch.
                        // Returning here stops showCode(step+1) from moving it straight on to step
                        // 2.
                        if(!checkPswMatch(newPsw,confirmPsw)){
                            return;
                        }
                        // Reaching this line means confirmPsw equals newPsw, so either value could
                        // be sent.
                        mPresenter.setPayCode(confirmPsw);
                    }
                    showCode(step+1);
                }else if(type==2){
                    if(step==1){
                        oldPsw = psw;
                    }else if(step==2){
                        newPsw = psw;
                    }else if(step==3){
                        confirmPsw = psw;
                        if(!checkPswMatch(newPsw,confirmPsw)){
                            return;
                        }
                        // Sends the old password together with the confirmed new one.
                        mPresenter.changePayCode(oldPsw,confirmPsw);
                    }
                    // After submission at step 3 the flow moves to step 4, which shows no hint but
                    // still clears the input.
                    showCode(step+1);
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
    public void showCode(int count) {
        // step is assigned first so the listener's next callback sees the new step.
        step = count;
        if(type==1||type==3){
            if(step==1){
                hintTv.setText("\u8bf7\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u7528\u4e8e\u652f\u4ed8\u9a8c\u8bc1");
            }else if(step==2){
                hintTv.setText("\u8bf7\u518d\u6b21\u8f93\u5165\u652f\u4ed8\u5bc6\u7801\uff0c\u7528\u4e8e\u652f\u4ed8\u9a8c\u8bc1");
            }
            // Clears the field so each step starts with empty input.
            pswInputV.setText("");
        }else if(type==2){
            if(step==1){
                hintTv.setText("\u8bf7\u8f93\u5165\u65e7\u7684\u652f\u4ed8\u5bc6\u7801\uff0c\u7528\u4e8e\u652f\u4ed8\u9a8c\u8bc1");
            }else if(step==2){
                hintTv.setText("\u8bf7\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u7528\u4e8e\u652f\u4ed8\u9a8c\u8bc1");
            }else if(step==3){
                hintTv.setText("\u8bf7\u518d\u6b21\u8f93\u5165\u652f\u4ed8\u5bc6\u7801\uff0c\u7528\u4e8e\u652f\u4ed8\u9a8c\u8bc1");
            }
            pswInputV.setText("");
        }
    }

    /**
     * Calls equals on psw1, so psw1 must be non-null. From the listener it is newPsw, which was
     * stored at the step before.
     */
    private boolean checkPswMatch(String psw1,String psw2){
        boolean pass = false;
        if(psw1.equals(psw2)){
            pass = true;
        }else{
            showMessage("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4,\u8bf7\u91cd\u65b0\u8bbe\u7f6e");
            // Restarts the whole flow, so for type 2 the old password is asked for again as well.
            showCode(1);
        }
        return pass;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
