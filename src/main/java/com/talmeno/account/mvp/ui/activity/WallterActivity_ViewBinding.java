/*
 * Binds WallterActivity to its layout. Seven views are stored into the activity's fields, and five
 * views get debouncing click listeners that forward to onClick. The recharge, draw and more views
 * only take clicks and are not stored on the activity. Their references, with the other two
 * clickable views, are kept here so unbind can detach them. unbind nulls the fields, removes every
 * listener and clears the references, and it throws if called twice.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class WallterActivity_ViewBinding implements Unbinder {
  private WallterActivity target;

  /**
   * Views that carry listeners, held only for unbind; the first two are also the activity's
   * rightIv and alipayMangerTv.
   */
  private View toolbarRightView;
  private View alipayMangerView;
  private View rechargeView;
  private View drawView;
  private View moreView;

  public WallterActivity_ViewBinding(WallterActivity target) {
    // The single-argument form searches the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WallterActivity_ViewBinding(final WallterActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View and then cast, because the same reference serves the
    // field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right, "field 'rightIv' and method 'onClick'");
    target.rightIv = Utils.castView(view, R.id.public_toolbar_right, "field 'rightIv'", ImageView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views are found and cast in one step and get no listener; a missing view throws
    // with the named field.
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.cashBackTv = Utils.findRequiredViewAsType(source, R.id.cash_back_tv, "field 'cashBackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_bank_tv, "field 'alipayMangerTv' and method 'onClick'");
    target.alipayMangerTv = Utils.castView(view, R.id.my_bank_tv, "field 'alipayMangerTv'", TextView.class);
    alipayMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.todayIncomeTv = Utils.findRequiredViewAsType(source, R.id.today_income_tv, "field 'todayIncomeTv'", TextView.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
    // Click-only views: the description names just the method, because no field receives them.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "method 'onClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_tv, "method 'onClick'");
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WallterActivity target = this.target;
    // target is nulled before anything is cleared, so a second unbind throws here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightIv = null;
    target.balanceTv = null;
    target.cashBackTv = null;
    target.alipayMangerTv = null;
    target.todayIncomeTv = null;
    target.historyRv = null;
    target.historyLl = null;

    // Each listener is removed because the anonymous listeners capture the activity; the views
    // then no longer reference it through them.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    alipayMangerView.setOnClickListener(null);
    alipayMangerView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    drawView.setOnClickListener(null);
    drawView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
