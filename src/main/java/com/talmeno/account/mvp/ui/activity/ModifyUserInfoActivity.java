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

import com.lxj.xpopup.impl.LoadingPopupView;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.component.DaggerModifyUserInfoComponent;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenter;

import me.jessyan.linkui.commonres.weight.editview.ContainsEmojiEditText;
import me.jessyan.linkui.commonsdk.model.enity.User;

public class ModifyUserInfoActivity extends com.jess.arms.base.c<ModifyUserInfoPresenter> implements UserInfoContract.View {
    @BindView(R2.id.public_toolbar_right_tv)
    TextView rightTv;
    @BindView(R2.id.content_et)
    ContainsEmojiEditText contentEt;

    /**
     * These are the accepted values of the "type" extra. A missing or unmatched value falls into
     * the invite-code branch everywhere in this class.
     */
    public static String TYPE_USERNAME = "TYPE_USERNAME";
    public static String TYPE_SIGN = "TYPE_SIGN";
    public static String TYPE_INVITE = "TYPE_INVITE";

    LoadingPopupView loadingPopup;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerModifyUserInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_modify_user_info;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if(TYPE_USERNAME.equals(getIntent().getStringExtra("type"))){
            setTitle("\u7528\u6237\u540d");
            contentEt.setCanEmoji(false);
            // setFilters replaces any filters already on the view, so this 8-character cap is the
            // only length limit for usernames.
            InputFilter[] filters = {new InputFilter.LengthFilter(8)};
            contentEt.setFilters(filters);
        }else if(TYPE_SIGN.equals(getIntent().getStringExtra("type"))) {
            setTitle("\u4e2a\u6027\u7b7e\u540d");
            contentEt.setCanEmoji(true);
            // Signatures allow emoji and up to 28 characters. The invite-code branch sets no
            // length filter.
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
        // The watcher is attached before prefilling, so a non-empty "content" extra enables Done
        // right away.
        contentEt.addTextChangedListener(textWatcher);
        String content = getIntent().getStringExtra("content");
        if(!TextUtils.isEmpty(content)){
            contentEt.setText(content);
            // This places the cursor after the prefilled text.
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
                // Exactly one argument is non-null: the first for a username, the second for a
                // signature. Empty text is not checked here, because Done stays disabled while the
                // field is empty.
                k_3.modifyUserInfo(contentEt.getText().toString(),null,null,null,null,null,null);
            }else if(TYPE_SIGN.equals(getIntent().getStringExtra("type"))) {
                k_3.modifyUserInfo(null,contentEt.getText().toString(),null,null,null,null,null);
            }else{
                String inviteCode = contentEt.getText().toString();
                // The invite-code branch checks for empty input explicitly before binding.
                if(TextUtils.isEmpty(inviteCode)){
                    b_("\u8bf7\u586b\u5199\u9080\u8bf7\u7801");
                    return;
                }
                // user is null when nothing is cached under "user_cache", and it is passed on
                // as-is.
                User user = (User) com.jess.arms.c.c.d(this,"user_cache");
                //推送邀请码信息
                k_3.bindInviteCode(user,inviteCode,view);
            }
        }else if(view.getId()==R.id.clear_iv){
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
    public void f_() {
        // The popup is built on the first call and reused afterwards. g_ does nothing if f_ never
        // ran.
        if(loadingPopup==null){
            loadingPopup = new com.lxj.xpopup.b_2.a_2(this)
                    .a();
        }
        loadingPopup.i();
    }

    @Override
    public void g_() {
        if(loadingPopup!=null){
            loadingPopup.r();
        }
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
}
