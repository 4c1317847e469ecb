/*
 * Shows whether the cached user is certified and routes taps to pay-password setup or reset and to
 * the certification screens. The User is read from device storage in initData and read again after
 * the certification form returns OK. setupActivityComponent is empty, so nothing is injected and
 * no presenter is used. Clicks branch on the view id, and the modify and auth branches return
 * early while no user is held.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.di.component.AppComponent;
import com.talmeno.account.R;

import me.jessyan.linkui.commonsdk.model.enity.User;

/**
 * 支付管理
 */
public class PayManagerActivity extends BaseActivity {
  @BindView(R.id.auth_status_tv)
  TextView authStatusTv;

  User user;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_pay_manage;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("支付管理");

    loadUser();
    if (user != null) {
      // Any value other than 1 leaves the label empty.
      authStatusTv.setText(user.getIs_certification() == 1 ? "已认证" : "");
    }
  }

  private void loadUser() {
    user = (User) DataHelper.getDeviceData(this, "user_cache");
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @OnClick({R.id.modify_psw_tv, R.id.forget_psw_tv, R.id.auth_ll})
  public void onClick(View view) {
    if (view.getId() == R.id.modify_psw_tv) {
      if (user == null) {
        return;
      }
      // TYPE is 1 when no pay code is set yet (set_pay_code 0) and 2 otherwise.
      startActivity(new Intent(this, ModifyPayPswActivity.class).putExtra("TYPE", user.getSet_pay_code() == 0 ? 1 : 2));

    } else if (view.getId() == R.id.forget_psw_tv) {
      // Reads the cache again into a local that shadows the field, so this branch uses the stored
      // user rather than the one loaded earlier.
      User user = (User) DataHelper.getDeviceData(this, "user_cache");
      if (user == null) {
        return;
      }

      if (user.getSet_pay_code() == 0) {
        startActivity(new Intent(this, ModifyPayPswActivity.class).putExtra("TYPE", user.getSet_pay_code() == 0 ? 1 : 2));
      } else {
        startActivity(new Intent(this, CheckAuthActivity.class));
      }

    } else if (view.getId() == R.id.auth_ll) {
      if (user == null) {
        return;
      }

      if (user.getIs_certification() == 1) {
        startActivity(new Intent(this, NameAuthCenterActivity.class));
      } else {
        // Opened for a result under request code 101, which onActivityResult matches to reload the
        // user.
        ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(this, 101);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 101) {
        loadUser();
      }
    }
  }
}
