/*
 * ButterKnife binding for GroupOrderPayActivity. The constructor looks up the three bound views
 * and routes confirm clicks to onClick through a debouncing listener; unbind clears them again.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupOrderPayActivity_ViewBinding implements Unbinder {
  private GroupOrderPayActivity target;

  private View confirmView;

  public GroupOrderPayActivity_ViewBinding(GroupOrderPayActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupOrderPayActivity_ViewBinding(final GroupOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_v, "field 'recyclerView'", RecyclerView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.priceTipTv = Utils.findRequiredViewAsType(source, R.id.price_tip_tv, "field 'priceTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupOrderPayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.totalPriceTv = null;
    target.priceTipTv = null;

    // Removing the listener drops its reference to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
