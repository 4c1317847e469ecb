/*
 * Lets the user enter a top-up amount and pick Alipay or WeChat, then hands the request to
 * RechargePresenter. Dagger injects the presenter in setupActivityComponent before initData sets
 * up the input. onClick validates and scales the amount. onActivityResult closes this screen with
 * RESULT_OK once request 101 comes back OK.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerRechargeComponent;
import com.talmeno.account.mvp.contract.PayRechargeContract;
import com.talmeno.account.mvp.presenter.RechargePresenter;

import java.text.DecimalFormat;

import me.jessyan.linkui.commonres.filter.DecimalInputFilter;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements PayRechargeContract.View2 {

    @BindView(R2.id.money_et)
    EditText moneyEt;
    @BindView(R2.id.alipay_rb)
    RadioButton alipayRb;
    @BindView(R2.id.wechat_rb)
    RadioButton wechatRb;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("钱包充值");
        // Alipay starts checked as the default channel; onClick sends "3" whenever it is not
        // checked.
        alipayRb.setChecked(true);
        // Limits the keyboard to digits and a decimal point, and DecimalInputFilter further
        // restricts the text that can be typed.
        moneyEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        moneyEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    @OnClick({R2.id.recharge_tv})
    public void onClick(View view) {//被点击了
        if (view.getId() == R.id.recharge_tv) {
            String money = moneyEt.getText().toString();
            if (TextUtils.isEmpty(money)) {
                showMessage("请输入充值金额");
                return;
            }
            // Scales the amount by 100, so an input of "12.5" becomes 1250.0.
            double total = Double.parseDouble(money) * 100;
            // Rejects zero amounts such as "0" or "0.00".
            if (total<=0) {
                showMessage("金额不可小于0");
                return;
            }
            // Formats with two decimals, so 1250.0 is sent as "1250.00"; the channel code is "2"
            // for Alipay and "3" otherwise.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String format = decimalFormat.format(total);
            mPresenter.recharge(format, alipayRb.isChecked() ? "2" : "3");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 returning RESULT_OK passes success on to this activity's caller
        // and closes it.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the snackbar.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
