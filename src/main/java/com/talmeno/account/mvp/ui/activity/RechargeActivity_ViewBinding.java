/*
 * Fills RechargeActivity's amount field and both payment radio buttons from the source view, and
 * sends taps on recharge_tv to RechargeActivity.onClick through a debouncing listener. unbind
 * reverses this by nulling the fields and detaching the listener, and it throws if called twice.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View viewRechargeTv;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
    target.alipayRb = Utils.findRequiredViewAsType(source, R.id.alipay_rb, "field 'alipayRb'", RadioButton.class);
    target.wechatRb = Utils.findRequiredViewAsType(source, R.id.wechat_rb, "field 'wechatRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.recharge_tv, "method 'onClick'");
    viewRechargeTv = view;
    // The debouncing listener suppresses a rapid repeated tap, so a fast double tap does not send
    // two recharge requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyEt = null;
    target.alipayRb = null;
    target.wechatRb = null;

    viewRechargeTv.setOnClickListener(null);
    viewRechargeTv = null;
  }
}
