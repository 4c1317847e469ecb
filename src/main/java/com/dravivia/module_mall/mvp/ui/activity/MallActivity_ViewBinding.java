/*
 * Binds MallActivity to its layout with ButterKnife. The constructor looks up each required view
 * under source and stores four of them in the activity's fields. It routes clicks on the search
 * text, the car icon and the message icon to the activity's single onClick method. The three
 * clickable views are also kept here so unbind can later detach their listeners, and unbind may
 * run only once.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  /**
   * Held only so unbind can clear this view's click listener; viewCarIv and viewMessageIv serve
   * the same purpose.
   */
  private View viewSearchTv;

  private View viewCarIv;

  private View viewMessageIv;

  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error, so a layout mismatch fails here at bind time.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    viewSearchTv = view;
    // DebouncingOnClickListener drops a click that arrives while one is already being dispatched,
    // so fast double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar_trans, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mallRv = Utils.findRequiredViewAsType(source, R.id.recycler_v, "field 'mallRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.car_iv, "method 'onClick'");
    viewCarIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_iv, "method 'onClick'");
    viewMessageIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MallActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTv = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.mallRv = null;

    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewCarIv.setOnClickListener(null);
    viewCarIv = null;
    viewMessageIv.setOnClickListener(null);
    viewMessageIv = null;
  }
}
