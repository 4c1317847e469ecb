/*
 * Assigns UserBankHolder's two image views and two text views from the item view on construction
 * and nulls them on unbind.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class UserBankHolder_ViewBinding implements Unbinder {
  private UserBankHolder target;

  public UserBankHolder_ViewBinding(UserBankHolder target, View source) {
    this.target = target;

    // bank_iv and bank_tv are the same ids that SelectBankHolder's binding looks up, so both row
    // layouts must define them.
    target.bankIv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bankIv'", ImageView.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    target.bankNoTv = Utils.findRequiredViewAsType(source, R.id.bank_no_tv, "field 'bankNoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBankHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankIv = null;
    target.bankTv = null;
    target.bgIv = null;
    target.bankNoTv = null;
  }
}
