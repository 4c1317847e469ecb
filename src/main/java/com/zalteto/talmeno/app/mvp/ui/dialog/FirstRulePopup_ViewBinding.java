/*
 * Wires FirstRulePopup to its layout in ButterKnife style. The constructor finds tv_link as a
 * TextView and gives cancel_tv and yes_tv debouncing listeners that forward to the popup's
 * onClick. unbind clears all of these.
 */
package com.zalteto.talmeno.app.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteto.talmeno.app.R;

public class FirstRulePopup_ViewBinding implements Unbinder {
  private FirstRulePopup target;

  private View cancelView;

  private View yesView;

  public FirstRulePopup_ViewBinding(FirstRulePopup target) {
    // The popup itself serves as the root view that the ids are searched in.
    this(target, target);
  }

  public FirstRulePopup_ViewBinding(final FirstRulePopup target, View source) {
    this.target = target;

    target.linkTv = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'linkTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_tv, "method 'onClick'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstRulePopup target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkTv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
