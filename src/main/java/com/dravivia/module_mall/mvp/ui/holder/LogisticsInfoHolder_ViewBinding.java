/*
 * Looks up the text view and the copy icon of a LogisticsInfoHolder row by id, casts them and
 * assigns them to the holder's fields. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class LogisticsInfoHolder_ViewBinding implements Unbinder {
  private LogisticsInfoHolder target;

  public LogisticsInfoHolder_ViewBinding(LogisticsInfoHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logistics_tv, "field 'logisticsTv'");
    target.logisticsTv = Utils.castView(view, R.id.logistics_tv, "field 'logisticsTv'", TextView.class);
    // Only the field is bound here; the click listener on this view is set in
    // LogisticsInfoHolder.setData.
    view = Utils.findRequiredView(source, R.id.copy_iv, "field 'copyIv'");
    target.copyIv = Utils.castView(view, R.id.copy_iv, "field 'copyIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogisticsInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsTv = null;
    target.copyIv = null;
  }
}
