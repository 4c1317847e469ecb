/*
 * Wires BankHintPopup.onClick to the close_iv and change_tv views found under a source view, and
 * undoes that wiring in unbind. Each view gets a DebouncingOnClickListener that forwards the
 * clicked view to target.onClick. The view references are kept only so unbind can clear their
 * listeners, and unbind works once: a second call throws IllegalStateException.
 */
package com.talmeno.account.mvp.ui.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class BankHintPopup_ViewBinding implements Unbinder {
  private BankHintPopup target;

  private View closeIvView;

  private View changeTvView;

  public BankHintPopup_ViewBinding(BankHintPopup target) {
    this(target, target);
  }

  /**
   * target is final because both anonymous listeners capture it.
   */
  public BankHintPopup_ViewBinding(final BankHintPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the text names the bound method
    // for that error.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_tv, "method 'onClick'");
    changeTvView = view;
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

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    changeTvView.setOnClickListener(null);
    changeTvView = null;
  }
}
