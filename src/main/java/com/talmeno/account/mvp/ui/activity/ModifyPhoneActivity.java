/*
 * Changes the account's mobile number by SMS code. textWatcher enables the toolbar's right text
 * view only while both the phone field and the code field are non-empty. The get-code button
 * accepts an 11-character phone entry, remembers it in pendingPhone and asks the presenter for a
 * "change_mobile" code. Submitting sends pendingPhone, not the current field text, together with
 * the entered code.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.talmeno.account.di.DaggerModifyPhoneComponent;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.mvp.contract.ChangeMobileContract;
import com.talmeno.account.mvp.presenter.ModifyPhonePresenter;

public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter> implements ChangeMobileContract.View2 {

    @BindView(R2.id.phone_et)
    EditText phoneEt;
    @BindView(R2.id.code_et)
    EditText codeEt;
    @BindView(R2.id.get_code_btn)
    TextView getCodeTv;
    @BindView(R2.id.public_toolbar_right_tv)
    TextView rightTv;

    /**
     * Holds the number a code was last requested for and stays null until the first request. It is
     * used on submit even if the phone field is edited afterwards.
     */
    private String pendingPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPhoneComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("\u66f4\u6362\u624b\u673a\u53f7");

        rightTv.setText("\u5b8c\u6210");
        // Starts grey and disabled; textWatcher switches it on and off.
        rightTv.setTextColor(getResources().getColor(R.color.public_color_AAAAAA));
        rightTv.setEnabled(false);

        // One watcher serves both fields. It reads both fields rather than its argument, so an
        // edit to either one re-evaluates both.
        phoneEt.addTextChangedListener(textWatcher);
        codeEt.addTextChangedListener(textWatcher);
    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phoneStr = phoneEt.getText().toString();
            String codeStr = codeEt.getText().toString();
            // Example: phone "123" and an empty code leave the button disabled; entering a code
            // then enables it.
            if(!TextUtils.isEmpty(phoneStr)&&!TextUtils.isEmpty(codeStr)){
                rightTv.setTextColor(getResources().getColor(R.color.public_color_333333));
                rightTv.setEnabled(true);
            }else{
                rightTv.setTextColor(getResources().getColor(R.color.public_color_AAAAAA));
                rightTv.setEnabled(false);
            }
        }
    };

    @OnClick({R2.id.get_code_btn,R2.id.public_toolbar_right_tv})
    public void onClick(View view){
        if(view.getId()==R.id.get_code_btn){
            String phoneStr = phoneEt.getText().toString();
            // Only emptiness and length are checked; a 10-character entry shows the error message
            // instead.
            if(!TextUtils.isEmpty(phoneStr)&&phoneStr.length()==11){
                pendingPhone = phoneStr;
                // Passes the phone number, the fixed kind "change_mobile" and the get-code button
                // to the presenter.
                mPresenter.requestSmsCode(phoneStr,"change_mobile",getCodeTv);
            }else{
                showMessage("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
            }
        }else if(view.getId()==R.id.public_toolbar_right_tv){
            String codeStr = codeEt.getText().toString();
            // The code is checked here as well as in the watcher that disables the button.
            if(TextUtils.isEmpty(codeStr)){
                showMessage("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                return;
            }
            // Blocks submission when no code has been requested on this screen.
            if(TextUtils.isEmpty(pendingPhone)){
                showMessage("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                return;
            }
            // Submits the remembered number and the entered code.
            mPresenter.changeMobile(pendingPhone,codeStr);
        }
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
