package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.talmeno.account.R;
import com.talmeno.account.di.NameAuthEditComponent2;
import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.presenter.NameAuthEditPresenter;

/**
 * 实名认证资料填写
 */
public class NameAuthEditActivity extends com.jess.arms.base.c<NameAuthEditPresenter>
        implements CertificationContract.View2 {
  @BindView(R.id.public_toolbar_right_tv)
  TextView rightTv;

  @BindView(R.id.name_et)
  EditText nameEt;
  @BindView(R.id.idcard_et)
  EditText idcardEt;

  LoadingPopupView loadingPopup;

  /**
   * Builds the injection graph for this view and injects into this activity; fields it fills are
   * only valid after this call.
   */
  @Override
  public void a(com.jess.arms.a.a.a_2 appComponent) {
    NameAuthEditComponent2
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int a(Bundle savedInstanceState) {
    return R.layout.activity_name_auth_edit;
  }

  @Override
  public void b(Bundle savedInstanceState) {
    setTitle("资料填写");
    rightTv.setText("提交");
  }

  @OnClick({R.id.public_toolbar_right_tv})
  public void onClick(View view) {
    String name = nameEt.getText().toString();
    String idcard = idcardEt.getText().toString();
    // The name is checked before the ID number, so when both are empty only the name prompt shows.
    // Whitespace-only input counts as non-empty.
    if (TextUtils.isEmpty(name)) {
      b_("请输入姓名");
      return;
    }
    if (TextUtils.isEmpty(idcard)) {
      b_("请输入证件号");
      return;
    }

    // Reached only when both fields are non-empty; the text goes on exactly as typed, with no
    // trimming.
    k_3.submitNameAuth(name, idcard);
  }

  @Override
  public void f_() {
    // The popup is built once, on first use, and reused by later calls.
    if (loadingPopup == null) {
      loadingPopup = new com.lxj.xpopup.b_2.a_2(this).a();
    }
    loadingPopup.i();
  }

  @Override
  public void g_() {
    loadingPopup.r();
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
  public Activity getActivity() {
    return this;
  }
}
