/*
 * Attaches a debouncing click listener on back_tv that calls RechargeSuccessActivity.onClick, and
 * detaches it on unbind. No activity fields are bound, so the listener is the only thing unbind
 * clears.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  /**
   * Retained solely so unbind can remove the listener.
   */
  private View viewBackTv;

  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails at once if back_tv is missing from the source view.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    viewBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewBackTv.setOnClickListener(null);
    viewBackTv = null;
  }
}
