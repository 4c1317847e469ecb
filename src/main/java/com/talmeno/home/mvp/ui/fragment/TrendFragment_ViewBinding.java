/*
 * Binds TrendFragment's annotated view fields to views found in the inflated layout and wires the
 * refresh view's clicks to onClick. The constructor looks up each id as a required view and fails
 * if one is missing. unbind nulls every bound field and detaches the click listener. A binding can
 * be cleared only once.
 */
package com.talmeno.home.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class TrendFragment_ViewBinding implements Unbinder {
  private TrendFragment target;

  private View refreshTvView;

  public TrendFragment_ViewBinding(final TrendFragment target, View source) {
    this.target = target;

    View view;
    target.webviewFl = Utils.findRequiredViewAsType(source, R.id.webview_fl, "field 'webviewFl'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTv'", TextView.class);
    target.loadLayout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadLayout'");
    target.loadIv = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'loadIv'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", RelativeLayout.class);
    target.netErrorLl = Utils.findRequiredView(source, R.id.net_error_ll, "field 'netErrorLl'");
    // The refresh view is also kept in refreshTvView, so unbind can remove its listener after the
    // target's fields have been nulled.
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refreshTv' and method 'onClick'");
    target.refreshTv = view;
    refreshTvView = view;
    // The debouncing listener swallows rapid repeat clicks before forwarding one to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.translateBar = Utils.findRequiredView(source, R.id.translate_bar, "field 'translateBar'");
  }

  @Override
  public void unbind() {
    TrendFragment target = this.target;
    // Calling unbind a second time throws instead of clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewFl = null;
    target.titleTv = null;
    target.loadLayout = null;
    target.loadIv = null;
    target.titleBar = null;
    target.netErrorLl = null;
    target.refreshTv = null;
    target.translateBar = null;

    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
  }
}
