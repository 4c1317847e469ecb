/*
 * Connects LogisticsHolder's six annotated view fields to the views of one row by id and casts
 * each to its declared type. No click listeners are attached, so unbind only clears the target
 * reference and the fields. A second unbind throws IllegalStateException.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class LogisticsHolder_ViewBinding implements Unbinder {
  private LogisticsHolder target;

  public LogisticsHolder_ViewBinding(LogisticsHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in its message if the row layout lacks the id or
    // holds a view of another class.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'statusTv'");
    target.statusTv = Utils.castView(view, R.id.tv_status, "field 'statusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_des, "field 'desTv'");
    target.desTv = Utils.castView(view, R.id.tv_des, "field 'desTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_tv, "field 'dayTv'");
    target.dayTv = Utils.castView(view, R.id.day_tv, "field 'dayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.round_iv, "field 'roundIv'");
    target.roundIv = Utils.castView(view, R.id.round_iv, "field 'roundIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogisticsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.statusTv = null;
    target.desTv = null;
    target.dayTv = null;
    target.timeTv = null;
    target.iconIv = null;
    target.roundIv = null;
  }
}
