/*
 * Routes clicks on history_tv and manage_tv under a source view to WallterMoretPopup.onClick
 * through DebouncingOnClickListener. Both views are kept so unbind can remove their listeners.
 * unbind nulls the target first, so a repeat call throws IllegalStateException, and the
 * constructor's target is final because the anonymous listeners capture it.
 */
package com.talmeno.account.mvp.ui.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class WallterMoretPopup_ViewBinding implements Unbinder {
  private WallterMoretPopup target;

  private View historyTvView;

  private View manageTvView;

  public WallterMoretPopup_ViewBinding(WallterMoretPopup target) {
    this(target, target);
  }

  public WallterMoretPopup_ViewBinding(final WallterMoretPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if history_tv is absent under source; the text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.history_tv, "method 'onClick'");
    historyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_tv, "method 'onClick'");
    manageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    historyTvView.setOnClickListener(null);
    historyTvView = null;
    manageTvView.setOnClickListener(null);
    manageTvView = null;
  }
}
