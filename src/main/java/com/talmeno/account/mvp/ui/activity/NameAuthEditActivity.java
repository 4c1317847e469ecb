/*
 * Collects a name and an identity-document number and hands them to the presenter for
 * certification. Dagger supplies the presenter in setupActivityComponent. initData relabels the
 * toolbar's right text view as the submit action, and tapping it validates both fields before
 * calling certify. The view callbacks below give the presenter a reusable loading popup, snackbar
 * messages, activity launching and a way to finish the screen.
 */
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

import me.jessyan.linkui.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.talmeno.account.R;
import com.talmeno.account.di.DaggerNameAuthEditComponent;
import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.presenter.NameAuthEditPresenter;

/**
 * 实名认证资料填写
 */
@Route(path = RouterHub.ACCOUNT_NAMEAUTHEDITACTIVITY)
public class NameAuthEditActivity extends BaseActivity<NameAuthEditPresenter>
        implements CertificationContract.View2 {
  @BindView(R.id.public_toolbar_right_tv)
  TextView rightTv;

  @BindView(R.id.name_et)
  EditText nameEt;
  @BindView(R.id.idcard_et)
  EditText idcardEt;

  LoadingPopupView loadingPopup;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // This activity is passed in as the component's view, and injection must be done before
    // onClick uses mPresenter.
    DaggerNameAuthEditComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_name_auth_edit;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("资料填写");
    rightTv.setText("提交");
  }

  @OnClick({R.id.public_toolbar_right_tv})
  public void onClick(View view) {
    String name = nameEt.getText().toString();
    String idcard = idcardEt.getText().toString();
    // The checks run in order and stop at the first failure, so an empty name hides any id-number
    // error. isEmpty only rejects zero length, so an input of two spaces passes both checks.
    if (TextUtils.isEmpty(name)) {
      showMessage("请输入姓名");
      return;
    }
    if (TextUtils.isEmpty(idcard)) {
      showMessage("请输入证件号");
      return;
    }

    mPresenter.certify(name, idcard);
  }

  @Override
  public void showLoading() {
    // The popup is built on first use and the same instance is shown again afterwards.
    if (loadingPopup == null) {
      loadingPopup = new XPopup.Builder(this).asLoading();
    }
    loadingPopup.show();
  }

  @Override
  public void hideLoading() {
    loadingPopup.dismiss();
  }

  @Override
  public void showMessage(String message) {
    // A null message throws here instead of reaching the snackbar.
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
}
