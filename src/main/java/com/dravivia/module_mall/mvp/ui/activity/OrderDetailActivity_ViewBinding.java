/*
 * Binds OrderDetailActivity's list, button bar and three action buttons by id and sends clicks on
 * cancel, pay and delete to its onClick(View). Each button is stored both on the activity and in a
 * private field here with a debouncing listener attached. unbind() nulls the activity's fields and
 * then detaches and drops those listeners, and may be called only once.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * These keep the buttons reachable after the activity's fields are nulled, so unbind() can still
   * remove their listeners.
   */
  private View cancelView;

  private View payView;

  private View deleteView;

  /**
   * Searches the whole window, through its decor view, for the bound ids.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class throws with the field name, so the activity never sees a
    // null view here.
    target.detailRv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'detailRv'", RecyclerView.class);
    target.buttonLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonLayout'");
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = view;
    cancelView = view;
    // The debouncing listener ignores a quick repeat tap, which keeps one tap from opening two
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = view;
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onClick'");
    target.deleteTv = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRv = null;
    target.buttonLayout = null;
    target.cancelTv = null;
    target.payTv = null;
    target.deleteTv = null;

    // Listeners are removed after the fields are cleared; each one holds the activity, so leaving
    // them attached would keep it reachable from the views.
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
