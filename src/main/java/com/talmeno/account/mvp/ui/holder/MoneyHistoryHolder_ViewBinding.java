/*
 * Attaches MoneyHistoryHolder's four text views, found by id in the row view, and detaches them in
 * unbind.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class MoneyHistoryHolder_ViewBinding implements Unbinder {
  private MoneyHistoryHolder target;

  public MoneyHistoryHolder_ViewBinding(MoneyHistoryHolder target, View source) {
    this.target = target;

    // The quoted field names feed the error thrown when a required view is missing or is not a
    // TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyHistoryHolder target = this.target;
    // Unbinding twice throws because the target reference is already null, and the holder's fields
    // are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.msgTv = null;
    target.timeTv = null;
    target.moneyTv = null;
  }
}
