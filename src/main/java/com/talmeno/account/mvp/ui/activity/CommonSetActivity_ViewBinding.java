/*
 * Connects CommonSetActivity's size label and clear-cache row to views found by id, and removes
 * those links again. The one-argument constructor searches the activity's decor view. A tap on the
 * row goes through a debouncing listener to the activity's onClick. unbind works once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class CommonSetActivity_ViewBinding implements Unbinder {
  private CommonSetActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View clearCacheView;

  public CommonSetActivity_ViewBinding(CommonSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonSetActivity_ViewBinding(final CommonSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a
    // mismatched layout fails at bind time.
    target.sizeTv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'sizeTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_cache_ll, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeTv = null;

    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
