/*
 * Edits one text value chosen by the "type" extra. TYPE_USERNAME allows at most 8 characters and
 * no emoji, TYPE_SIGN allows 28 characters with emoji, and any other value, null included, is
 * handled as an invitation code. The toolbar's right view is enabled only while the text is
 * non-empty. On click it sends the username or the signature through modifyUserInfo, or binds the
 * superior using the cached user and the invitation code.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.talmeno.account.di.DaggerModifyUserInfoComponent;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenter;

import me.jessyan.linkui.commonres.weight.editview.ContainsEmojiEditText;
import me.jessyan.linkui.commonsdk.model.enity.User;

public class ModifyUserInfoActivity extends BaseActivity<ModifyUserInfoPresenter> implements UserInfoContract.View2 {
    @BindView(R2.id.public_toolbar_right_tv)
    TextView rightTv;
    @BindView(R2.id.content_et)
    ContainsEmojiEditText contentEt;

    /**
     * Public values for the "type" extra. They are compared with equals, so callers must pass
     * these exact strings; anything else falls through to the invitation-code branch.
     */
    public static String TYPE_USERNAME = "TYPE_USERNAME";
    public static String TYPE_SIGN = "TYPE_SIGN";
    public static String TYPE_INVITE = "TYPE_INVITE";

    LoadingPopupView loadingPopup;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyUserInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra is read again on each check. A missing extra makes both equals calls false.
        if(TYPE_USERNAME.equals(getIntent().getStringExtra("type"))){
            setTitle("\u7528\u6237\u540d");
            contentEt.setCanEmoji(false);
            // LengthFilter truncates input to 8 characters, so pasting 10 characters keeps the
            // first 8.
            InputFilter[] filters = {new InputFilter.LengthFilter(8)};
            contentEt.setFilters(filters);
        }else if(TYPE_SIGN.equals(getIntent().getStringExtra("type"))) {
            setTitle("\u4e2a\u6027\u7b7e\u540d");
            contentEt.setCanEmoji(true);
            InputFilter[] filters = {new InputFilter.LengthFilter(28)};
            contentEt.setFilters(filters);
        }else{
            setTitle("\u9080\u8bf7\u7801\u586b\u5199");
            contentEt.setHint("\u586b\u5199\u9080\u8bf7\u7801");
            contentEt.setCanEmoji(false);
        }

        rightTv.setText("\u5b8c\u6210");
        rightTv.setTextColor(getResources().getColor(R.color.public_color_9A9A9A));
        rightTv.setEnabled(false);
        // The watcher is added before the prefilled setText, so that text fires afterTextChanged
        // and enables the button.
        contentEt.addTextChangedListener(textWatcher);
        String content = getIntent().getStringExtra("content");
        if(!TextUtils.isEmpty(content)){
            contentEt.setText(content);
            // Puts the cursor after the prefilled text.
            contentEt.setSelection(content.length());
        }

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace is not trimmed, so " " counts as non-empty and enables the button.
            if(TextUtils.isEmpty(s)){
                rightTv.setTextColor(getResources().getColor(R.color.public_color_9A9A9A));
                rightTv.setEnabled(false);
            }else{
                rightTv.setTextColor(getResources().getColor(R.color.public_color_343434));
                rightTv.setEnabled(true);
            }
        }
    };

    @OnClick({R2.id.public_toolbar_right_tv,R2.id.clear_iv})
    public void onClick(View view){
        if(view.getId()==R.id.public_toolbar_right_tv){
            if(TYPE_USERNAME.equals(getIntent().getStringExtra("type"))){
                // The username goes in the first of seven arguments, and the other six are null.
                mPresenter.modifyUserInfo(contentEt.getText().toString(),null,null,null,null,null,null);
            }else if(TYPE_SIGN.equals(getIntent().getStringExtra("type"))) {
                // The signature goes in the second argument, and the rest are null.
                mPresenter.modifyUserInfo(null,contentEt.getText().toString(),null,null,null,null,null);
            }else{
                String inviteCode = contentEt.getText().toString();
                // The empty check also runs here, although the watcher disables the button while
                // the text is empty.
                if(TextUtils.isEmpty(inviteCode)){
                    showMessage("\u8bf7\u586b\u5199\u9080\u8bf7\u7801");
                    return;
                }
                // Reads the same "user_cache" entry used elsewhere and passes it, together with
                // the clicked view, to the presenter unchanged.
                User user = (User) DataHelper.getDeviceData(this,"user_cache");
                //推送邀请码信息
                mPresenter.bindSuperior(user,inviteCode,view);
            }
        }else if(view.getId()==R.id.clear_iv){
            // Clearing the text fires the watcher, which disables the button.
            contentEt.setText("");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onModifySuccess() {

    }

    @Override
    public void showLoading() {
        // The popup is built on the first call and reused afterwards. hideLoading does nothing if
        // showLoading never ran.
        if(loadingPopup==null){
            loadingPopup = new XPopup.Builder(this)
                    .asLoading();
        }
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        if(loadingPopup!=null){
            loadingPopup.dismiss();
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
}
