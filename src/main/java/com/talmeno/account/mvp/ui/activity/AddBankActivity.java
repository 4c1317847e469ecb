/*
 * Adds, changes or deletes the user's single ali account, using the Wallter passed in the
 * "WALLTER" extra. initData picks the mode: with an existing account it prefills the edit field
 * and shows the modify row; otherwise it shows the add button. It also asks the injected
 * AddBankPresenter for the name authentication, which comes back through showNameAuth to fill the
 * name and ID views. Clicks check the typed text, then pass add, edit or delete to the presenter;
 * delete is confirmed in a popup first.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.enums.PopupAnimation;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerAddBankComponent;
import com.talmeno.account.mvp.contract.BankCardContract;
import com.talmeno.account.mvp.model.entity.NameAuth;
import com.talmeno.account.mvp.model.entity.Wallter;
import com.talmeno.account.mvp.presenter.AddBankPresenter;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;

public class AddBankActivity extends BaseActivity<AddBankPresenter> implements BankCardContract.View2 {
    @BindView(R2.id.name_tv)
    TextView nameTv;
    @BindView(R2.id.id_tv)
    TextView idTv;
    @BindView(R2.id.ali_account_tv)
    EditText aliAccountEt;
    @BindView(R2.id.add_tv)
    TextView addTv;
    @BindView(R2.id.modify_ll)
    LinearLayout modifyLl;

    /**
     * Set once in initData. The modify and delete handlers call getAli_account() on it and so need
     * an existing account.
     */
    Wallter wallter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_bank;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddBankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra must be present; without it the next line throws NullPointerException.
        wallter = (Wallter) getIntent().getSerializableExtra("WALLTER");
        if (null != wallter.getAli_account()) {
            setTitle("支付宝管理");
            addTv.setVisibility(View.GONE);
            modifyLl.setVisibility(View.VISIBLE);
            aliAccountEt.setText(wallter.getAli_account().getCard_no());
            // Moves the cursor to the end of the prefilled text so typing continues after it.
            aliAccountEt.setSelection(aliAccountEt.getText().length());
        } else {
            setTitle("添加支付宝");
            addTv.setVisibility(View.VISIBLE);
            modifyLl.setVisibility(View.GONE);
        }
        // Requested in both modes. The name and ID fields stay empty until showNameAuth is called.
        mPresenter.loadNameAuth();
    }

    @Override
    public void showNameAuth(NameAuth nameAuth) {
        nameTv.setText(nameAuth.getRealname());
        idTv.setText(nameAuth.getIdcard());
    }

    @OnClick({R2.id.add_tv, R2.id.modify_tv, R2.id.delete_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.add_tv) {
            String aliAccount = aliAccountEt.getText().toString();
            // isEmpty only rejects an empty string, so whitespace such as " " passes and is sent.
            if (TextUtils.isEmpty(aliAccount)) {
                showMessage("请输入支付宝账号");
                return;
            }
            // The first argument is a fixed label; the account text is sent exactly as typed.
            mPresenter.bindBankcard("支付宝", aliAccount);
        } else if (view.getId() == R.id.modify_tv) {
            String newAliAccount = aliAccountEt.getText().toString();
            if (TextUtils.isEmpty(newAliAccount)) {
                showMessage("请输入支付宝账号");
                return;
            }
            // The comparison is exact, so "abc " and "abc" count as different accounts and pass
            // this check.
            if (newAliAccount.equals(wallter.getAli_account().getCard_no())) {
                showMessage("新账号不可与老账号相同");
                return;
            }
            // The edit targets the existing account by its id and sends the new text.
            mPresenter.editBankcard(wallter.getAli_account().getId(), newAliAccount);
        } else if (view.getId() == R.id.delete_tv) {
            // Nothing is deleted here: deleteAliAccount is passed to ConfirmPopup as its callback.
            // isDestroyOnDismiss(true) releases the popup once it is dismissed.
            new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new ConfirmPopup(
                            getActivity(),
                            "删除该支付宝账号",
                            "确定删除该支付宝账号？",
                            "删除",
                            () -> deleteAliAccount()))
                    .show();
        }
    }

    private void deleteAliAccount() {
        mPresenter.deleteBankcard(wallter.getAli_account().getId());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a request 101 returns OK, the name authentication is loaded again so the name and
        // ID views show the new result.
        if (resultCode == RESULT_OK && requestCode == 101) {
            mPresenter.loadNameAuth();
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

    /**
     * Returns this activity, which is used as the context for building the delete popup.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
