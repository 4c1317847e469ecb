/*
 * Runs a cash withdrawal screen. It asks the presenter for the wallet, shows the balance and
 * withdrawal rules, and sends a withdrawal once there is a linked Ali account, a positive amount
 * and a pay password. Dagger injects the presenter in setupActivityComponent and initData calls
 * loadWallet. The presenter answers through showWallter, which stores the wallet and balance that
 * onClick later reads. Linking an account goes through AddBankActivity with request code 101, and
 * onActivityResult takes the returned wallet and refreshes the account row.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.jessyan.linkui.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerDrawComponent;
import com.talmeno.account.mvp.contract.WithdrawContract;
import com.talmeno.account.mvp.model.entity.Wallter;
import com.talmeno.account.mvp.presenter.DrawPresenter;

import java.text.DecimalFormat;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.InputPswPopup;
import me.jessyan.linkui.commonres.filter.DecimalInputFilter;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.model.enity.User;

/**
 * 现金提现
 */
@Route(path = RouterHub.ACCOUNT_DRAWACTIVITY)
public class DrawActivity extends BaseActivity<DrawPresenter> implements WithdrawContract.View2 {


  @Inject
  ImageLoader imageLoader;

  @BindView(R2.id.balance_tv)
  TextView balanceTv;
  @BindView(R2.id.add_bank_tv)
  TextView addBankTv;
  @BindView(R2.id.money_et)
  EditText moneyEt;
  @BindView(R2.id.rule1_tv)
  TextView drawRule1Tv;
  @BindView(R2.id.rule2_tv)
  TextView drawRule2Tv;
  @BindView(R2.id.bank_account_tv)
  TextView bankAccountTv;


  /**
   * Last wallet received from the presenter or from AddBankActivity. It is null until showWallter
   * runs, and onClick ignores account and withdraw taps while it is null.
   */
  Wallter wallter;
  /**
   * Balance in hundredths of the amount typed in the field; showWallter divides it by 100 to set
   * the input cap.
   */
  long balance = 0;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerDrawComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_draw;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    setTitle("现金提现");
    mPresenter.loadWallet();
  }

  @Override
  public void showWallter(Wallter wallter) {
    this.wallter = wallter;
    // A null wallet leaves the labels, filter and account row untouched, although wallter is still
    // set to null above.
    if (wallter != null) {
      balance = wallter.getBalance();
      balanceTv.setText("余额¥" + TextFormatter.formatPrice(balance));

      // Rule values are wrapped in font tags and passed through Html.fromHtml, so only the values
      // appear in red.
      String rule1 = "提现到账时间：<font color= '#F53957'>" + wallter.getWithdraw_time() + "</font>";
      String rule2 = "提现金额：<font color= '#F53957'>" + wallter.getWithdraw_limit() + "</font>元以上可提";
      drawRule1Tv.setText(Html.fromHtml(rule1));
      drawRule2Tv.setText(Html.fromHtml(rule2));

      //只能输入小数，且不超过余额
      moneyEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
      DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
      // Caps typed input at the balance in whole units, e.g. a balance of 5000 allows at most
      // 50.0.
      decimalInputFilter.setMaxValue(balance / 100.0);
      // setFilters replaces every filter the EditText had, including any set by the layout.
      moneyEt.setFilters(new InputFilter[]{decimalInputFilter});


      updateBankInfo(wallter);
    }

  }

  private void updateBankInfo(Wallter wallter) {
    // A present account hides the add prompt and shows its card number. Otherwise the prompt is
    // shown and bankAccountTv keeps its previous text.
    if (wallter.getAli_account() != null) {
      addBankTv.setVisibility(View.GONE);

      bankAccountTv.setText("到账支付宝(" + wallter.getAli_account().getCard_no() + ")");

    } else {
      addBankTv.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({R2.id.bank_info_ll, R2.id.draw_tv, R2.id.all_draw_tv})
  public void onClick(View view) {
    if (view.getId() == R.id.bank_info_ll) {
      if (wallter == null) {
        return;
      }
      // With an account already linked the row does nothing. Without one it opens AddBankActivity
      // with the current wallet, and the result comes back in onActivityResult.
      if (wallter.getAli_account() == null) {
        startActivityForResult(new Intent(this, AddBankActivity.class)
            .putExtra("WALLTER", wallter), 101);
      }
    } else if (view.getId() == R.id.draw_tv) {
      if (wallter == null) {
        return;
      }
      if (wallter.getAli_account() == null) {
        showMessage("请添加支付宝账号");
        return;
      }
      String moneyStr = moneyEt.getText().toString();
      if (TextUtils.isEmpty(moneyStr)) {
        showMessage("请输入金额");
        return;
      }
      // The input type and filter limit the text to a decimal number for parseDouble. Zero, such
      // as "0" or "0.00", is rejected below.
      double amount = Double.parseDouble(moneyStr);
      if (amount <= 0) {
        showMessage("金额不可小于0");
        return;
      }

      User user = (User) DataHelper.getDeviceData(this, "user_cache");
      // Only a value of 1 leads to the password popup. A value of 0 opens ModifyPayPswActivity
      // with TYPE 1, and any other value opens it with TYPE 2.
      if (user.getSet_pay_code() == 1) {

        //验证密码
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(Boolean.valueOf(true)).dismissOnTouchOutside(Boolean.valueOf(true)).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(new InputPswPopup(this, moneyStr, "提现", new InputPswPopup.PasswordCallback() {
          @Override
          public void onPswInput(String password) {
            // Converts to hundredths before sending: 12.5 becomes 1250 and is formatted as
            // "1250.00".
            String money = new DecimalFormat("0.00").format(amount * 100);
            // The account id comes from the wallet checked non-null above, and the password is the
            // one typed in the popup.
            mPresenter.withdraw("2", wallter.getAli_account().getId(), money, password);
          }

          @Override
          public void onDismiss(boolean isConfirm) {

          }

        })).show();
      } else {
        startActivity(new Intent(this, ModifyPayPswActivity.class)
            .putExtra("TYPE", user.getSet_pay_code() == 0 ? 1 : 2));
      }

    } else if (view.getId() == R.id.all_draw_tv) {
      // Fills the field with the formatted full balance; setText passes the text through the same
      // decimal filter as typed input.
      moneyEt.setText(TextFormatter.formatPrice(balance));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request 101 replaces wallter, so a cancelled AddBankActivity keeps the
    // earlier wallet. balance and the input cap are not recomputed here.
    if (resultCode == Activity.RESULT_OK && requestCode == 101) {
      wallter = (Wallter) data.getSerializableExtra("WALLTER");
      updateBankInfo(wallter);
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

  /**
   * Empty, so no progress indicator appears while the presenter loads or withdraws.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public Activity getActivity() {
    return this;
  }

}
