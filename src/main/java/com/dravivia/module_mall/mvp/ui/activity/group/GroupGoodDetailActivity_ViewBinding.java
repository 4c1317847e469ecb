/*
 * Wires GroupGoodDetailActivity's annotated fields to views looked up by id, and routes six
 * clickable views to its onClick. Each required lookup throws if the id is missing or the view has
 * the wrong type. Click listeners are ButterKnife DebouncingOnClickListener wrappers, whose
 * doClick forwards the tapped view to target.onClick. unbind undoes all of this and may run only
 * once.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupGoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the already-cleared marker.
   */
  private GroupGoodDetailActivity target;

  /**
   * These view references exist only so unbind can remove their listeners. The back and share
   * views have no matching field in the activity.
   */
  private View normalBuyView;

  private View zeroBuyView;

  private View serviceView;

  private View groupBuyView;

  private View backView;

  private View shareView;

  @UiThread
  public GroupGoodDetailActivity_ViewBinding(GroupGoodDetailActivity target) {
    // The one-argument form searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupGoodDetailActivity_ViewBinding(final GroupGoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // The list is bound as a field only; no click listener is set on it.
    target.detailRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'detailRv'", RecyclerView.class);
    // The description string names the field and method, for the error raised if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.normal_buy_tv, "field 'normalBuyTv' and method 'onClick'");
    target.normalBuyTv = Utils.castView(view, R.id.normal_buy_tv, "field 'normalBuyTv'", TextView.class);
    normalBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zero_buy_tv, "field 'zeroBuyTv' and method 'onClick'");
    target.zeroBuyTv = Utils.castView(view, R.id.zero_buy_tv, "field 'zeroBuyTv'", TextView.class);
    zeroBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "field 'serviceTv' and method 'onClick'");
    target.serviceTv = Utils.castView(view, R.id.service_tv, "field 'serviceTv'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_buy_tv, "field 'groupBuyTv' and method 'onClick'");
    target.groupBuyTv = Utils.castView(view, R.id.group_buy_tv, "field 'groupBuyTv'", TextView.class);
    groupBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and share are looked up only to attach click forwarding.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
    shareView = view;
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
    GroupGoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call throws instead of repeating the work.
    this.target = null;

    target.detailRv = null;
    target.normalBuyTv = null;
    target.zeroBuyTv = null;
    target.serviceTv = null;
    target.groupBuyTv = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    normalBuyView.setOnClickListener(null);
    normalBuyView = null;
    zeroBuyView.setOnClickListener(null);
    zeroBuyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    groupBuyView.setOnClickListener(null);
    groupBuyView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
