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

import com.lxj.xpopup.enums.PopupAnimation;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerAddBankComponent;
import com.talmeno.account.mvp.contract.BankCardContract;
import com.talmeno.account.mvp.model.entity.NameAuth;
import com.talmeno.account.mvp.model.entity.Wallter;
import com.talmeno.account.mvp.presenter.AddBankPresenter;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;

/**
 * The screen has two modes chosen from the WALLTER extra: add an Alipay account, or manage the
 * existing one.
 */
public class AddBankActivity extends com.jess.arms.base.c<AddBankPresenter> implements BankCardContract.View2 {
    @BindView(R2.id.name_tv)
    TextView nameTv;
    @BindView(R2.id.id_tv)
    TextView idTv;
    @BindView(R2.id.ali_account_et)
    EditText aliAccountEt;
    @BindView(R2.id.add_tv)
    TextView addTv;
    @BindView(R2.id.modify_ll)
    LinearLayout modifyLl;

    Wallter wallter;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_add_bank;
    }

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerAddBankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The WALLTER extra must be present. A non-null ali_account selects manage mode, and null
        // selects add mode.
        wallter = (Wallter) getIntent().getSerializableExtra("WALLTER");
        if (null != wallter.getAli_account()) {
            setTitle("支付宝管理");
            addTv.setVisibility(View.GONE);
            modifyLl.setVisibility(View.VISIBLE);
            // Manage mode pre-fills the current account number so it can be edited in place.
            aliAccountEt.setText(wallter.getAli_account().getCard_no());
            aliAccountEt.setSelection(wallter.getAli_account().getCard_no().length() - 1);
        } else {
            setTitle("添加支付宝");
            addTv.setVisibility(View.VISIBLE);
            modifyLl.setVisibility(View.GONE);
        }
        // Requested in both modes. It is requested again when a 101 result comes back OK.
        k_3.getNameAuth();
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
            // Empty input shows a prompt and sends nothing. Whitespace-only text is not rejected.
            if (TextUtils.isEmpty(aliAccount)) {
                b_("请输入支付宝账号");
                return;
            }
            // The account type is passed as the literal 支付宝 label together with the typed account.
            k_3.addAccount("支付宝", aliAccount);
        } else if (view.getId() == R.id.modify_tv) {
            String newAliAccount = aliAccountEt.getText().toString();
            if (TextUtils.isEmpty(newAliAccount)) {
                b_("请输入支付宝账号");
                return;
            }
            // The new account is compared exactly with the current one, so any difference in case
            // or spacing passes.
            if (newAliAccount.equals(wallter.getAli_account().getCard_no())) {
                b_("新账号不可与老账号相同");
                return;
            }
            // Modifying and deleting read ali_account, which is non-null only in manage mode, the
            // only mode where modifyLl is shown.
            k_3.modifyAccount(wallter.getAli_account().getId(), newAliAccount);
        } else if (view.getId() == R.id.delete_tv) {
            // Deletion runs only from the popup's confirm callback, never directly from the click.
            new com.lxj.xpopup.b_2.a_2(getActivity()).m(true)
                    .a(PopupAnimation.ScaleAlphaFromCenter)
                    .a(new ConfirmPopup(
                            getActivity(),
                            "删除该支付宝账号",
                            "确定删除该支付宝账号？",
                            "删除",
                            () -> deleteAliAccount()))
                    .i();
        }
    }

    private void deleteAliAccount() {
        k_3.deleteAccount(wallter.getAli_account().getId());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            k_3.getNameAuth();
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

    /**
     * Returns this activity, which the delete popup builder uses as its context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
