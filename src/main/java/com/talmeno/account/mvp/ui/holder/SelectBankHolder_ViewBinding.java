/*
 * Assigns SelectBankHolder's icon and name views from the item view in the constructor and nulls
 * them in unbind, which throws if called a second time.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class SelectBankHolder_ViewBinding implements Unbinder {
  private SelectBankHolder target;

  public SelectBankHolder_ViewBinding(SelectBankHolder target, View source) {
    this.target = target;

    // Both lookups fail at bind time if the layout lacks the id or holds a different view type
    // there.
    target.bankIv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bankIv'", ImageView.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankIv = null;
    target.bankTv = null;
  }
}
