/*
 * Binds a ZeroBuyZoneActivity's view fields from a root view, wires click handling, and clears it
 * all again in unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each view by id and throws if a required view is missing or
 * has the wrong type. Clicks on the toolbar text and the rule view are routed to target.onClick
 * through debouncing listeners. unbind can run once: it nulls every bound field and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class ZeroBuyZoneActivity_ViewBinding implements Unbinder {
  private ZeroBuyZoneActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners even after the
   * target's fields are nulled.
   */
  private View rightTvView;

  private View ruleTvView;

  public ZeroBuyZoneActivity_ViewBinding(ZeroBuyZoneActivity target) {
    // The layout must already be set on the activity; otherwise the required ids are not found and
    // binding throws.
    this(target, target.getWindow().getDecorView());
  }

  public ZeroBuyZoneActivity_ViewBinding(final ZeroBuyZoneActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar_trans, "field 'toolbar'", Toolbar.class);
    // The description string only goes into the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.public_toolbar_right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // DebouncingOnClickListener ignores a click that follows another one before the main thread
    // posts its re-enable, and that guard is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    target.contentFl = Utils.findRequiredView(source, R.id.content_fl, "field 'contentFl'");
    view = Utils.findRequiredView(source, R.id.rule_tv, "field 'ruleTv' and method 'onClick'");
    // ruleTv is declared as a plain View, so it is assigned without a cast, unlike rightTv.
    target.ruleTv = view;
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZeroBuyZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of touching the activity again.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.rightTv = null;
    target.bgIv = null;
    target.contentFl = null;
    target.ruleTv = null;
    target.refreshLayout = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
  }
}
