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

import com.jess.arms.base.c;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerRechargeComponent;
import com.talmeno.account.mvp.contract.PayRechargeContract;
import com.talmeno.account.mvp.presenter.RechargePresenter;

import java.text.DecimalFormat;

import me.jessyan.linkui.commonres.filter.DecimalInputFilter;

/**
 * Wallet top-up screen. It reads a decimal amount and passes it on multiplied by 100, together
 * with a payment type code.
 */
public class RechargeActivity extends c<RechargePresenter> implements PayRechargeContract.View2 {

    @BindView(R2.id.money_et)
    EditText moneyEt;
    @BindView(R2.id.alipay_rb)
    RadioButton alipayRb;
    @BindView(R2.id.wechat_rb)
    RadioButton wechatRb;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    /**
     * Alipay starts checked, so the type code sent below defaults to "2".
     */
    @Override
    public void b(Bundle savedInstanceState) {
        setTitle("钱包充值");
        alipayRb.setChecked(true);
        // Numeric keyboard with a decimal point. The filter then further limits what can be typed.
        moneyEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        moneyEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    @OnClick({R2.id.recharge_tv})
    public void onClick(View view) {//被点击了
        if (view.getId() == R.id.recharge_tv) {
            String money = moneyEt.getText().toString();
            // Empty input is rejected here, before it reaches parseDouble.
            if (TextUtils.isEmpty(money)) {
                b_("请输入充值金额");
                return;
            }
            // Scaled as a double. For example, "12.5" gives 1250.0. "0.29" gives
            // 28.999999999999996, which the "0.00" format below rounds to "29.00".
            double total = Double.parseDouble(money) * 100;
            // Rejects zero as well as negatives, so "0" and "0.00" both stop here.
            if (total<=0) {
                b_("金额不可小于0");
                return;
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String format = decimalFormat.format(total);
            // Sends type "2" when the Alipay button is checked and "3" otherwise.
            k_3.recharge(format, alipayRb.isChecked() ? "2" : "3");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 closes this screen, and it passes OK on to this
        // screen's own caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            setResult(Activity.RESULT_OK);
            finish();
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

    @Override
    public void f_() {

    }

    @Override
    public void g_() {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
