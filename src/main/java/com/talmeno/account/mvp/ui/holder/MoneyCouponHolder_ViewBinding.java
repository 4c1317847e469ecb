/*
 * Binds MoneyCouponHolder's five text views from the row view by id and releases them on unbind.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class MoneyCouponHolder_ViewBinding implements Unbinder {
  private MoneyCouponHolder target;

  public MoneyCouponHolder_ViewBinding(MoneyCouponHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, throws here with
    // the field named in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyCouponHolder target = this.target;
    // Guards against a repeat unbind. The holder's fields are nulled only after this binding drops
    // its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.moneyTv = null;
    target.timeTv = null;
    target.remarkTv = null;
    target.ruleTv = null;
  }
}
