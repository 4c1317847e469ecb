/*
 * Looks up LogisticsActivity's recycler view under a given root and fails at bind time if it is
 * absent. unbind clears the field, and a second unbind throws because the target is nulled first.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_v, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
