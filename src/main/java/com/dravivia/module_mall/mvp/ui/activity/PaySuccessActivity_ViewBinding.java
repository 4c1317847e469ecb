/*
 * Connects PaySuccessActivity to its layout: it looks up the required views under a root view and
 * assigns the list field. It also installs debounced click listeners on the back and detail views
 * that forward to the activity's onClick. unbind reverses all of this exactly once.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View backTvView;

  private View toDetailTvView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity activity) {
    // Uses the window's decor view as the root for every view lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming 'goodRv' if the id is missing or the view is not a
    // RecyclerView.
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    backTvView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding, so two quick taps
    // cannot trigger two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_detail_tv, "method 'onClick'");
    toDetailTvView = view;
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
    PaySuccessActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodRv = null;

    // Removing the listeners releases the anonymous classes that hold the activity reference.
    backTvView.setOnClickListener(null);
    backTvView = null;
    toDetailTvView.setOnClickListener(null);
    toDetailTvView = null;
  }
}
