/*
 * Binds the five views that GroupOrderSuccessActivity fills in showDetail and routes clicks on the
 * finish view to its onClick. unbind clears those fields and the listener, and it may run only
 * once.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupOrderSuccessActivity_ViewBinding implements Unbinder {
  private GroupOrderSuccessActivity target;

  /**
   * Held only so unbind can remove the click listener, because the finish view has no field in the
   * activity.
   */
  private View finishView;

  public GroupOrderSuccessActivity_ViewBinding(GroupOrderSuccessActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GroupOrderSuccessActivity_ViewBinding(final GroupOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.succeedSpendTimeTv = Utils.findRequiredViewAsType(source, R.id.succeed_spend_time_tv, "field 'succeedSpendTimeTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    target.userRv = Utils.findRequiredViewAsType(source, R.id.user_rv, "field 'userRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish_iv, "method 'onClick'");
    finishView = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables itself, so
    // finish is not triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupOrderSuccessActivity target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.succeedSpendTimeTv = null;
    target.headIv = null;
    target.nameTv = null;
    target.createTimeTv = null;
    target.userRv = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
