/*
 * Connects SeckillActivity to its layout by finding the refresh layout and the list under a root
 * view and assigning them to its fields. It also sets a debounced click listener on the toolbar's
 * right text view that forwards to the activity's onClick. unbind clears the fields and the
 * listener, and can be called only once.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class SeckillActivity_ViewBinding implements Unbinder {
  private SeckillActivity target;

  private View toolbarRightTvView;

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity activity) {
    // With no root given, lookups start at the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is missing or has the wrong type.
    target.refreshV = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshV'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_right_tv, "method 'onClick'");
    toolbarRightTvView = view;
    // Rapid repeat taps are dropped before onClick, so the rules popup is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to clear listeners that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshV = null;
    target.recyclerView = null;

    // Clearing the listener drops the inner class that holds the activity.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
