/*
 * Binds the popup's two radio buttons and balance text view by id and attaches debounced click
 * listeners on close_iv, unuse_ll, use_ll and confirm_tv, all forwarding to
 * UseBlancePopup.onClick, which tells them apart by view id. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class UseBlancePopup_ViewBinding implements Unbinder {
  private UseBlancePopup target;

  private View view3600;

  private View view4435;

  private View view4439;

  private View view3607;

  public UseBlancePopup_ViewBinding(UseBlancePopup target) {
    // Searches the popup itself for the bound ids.
    this(target, target);
  }

  public UseBlancePopup_ViewBinding(final UseBlancePopup target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if its id is missing or of another type, so
    // the popup's onCreate can use these fields without null checks.
    target.useRb = Utils.findRequiredViewAsType(source, R.id.use_rb, "field 'useRb'", RadioButton.class);
    target.unuseRb = Utils.findRequiredViewAsType(source, R.id.unuse_rb, "field 'unuseRb'", RadioButton.class);
    target.blanceTv = Utils.findRequiredViewAsType(source, R.id.blance_tv, "field 'blanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    view3600 = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unuse_ll, "method 'onClick'");
    view4435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_ll, "method 'onClick'");
    view4439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    view3607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UseBlancePopup target = this.target;
    // Throws on a second call because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useRb = null;
    target.unuseRb = null;
    target.blanceTv = null;

    // Each clicked view loses its listener so it no longer holds the popup.
    view3600.setOnClickListener(null);
    view3600 = null;
    view4435.setOnClickListener(null);
    view4435 = null;
    view4439.setOnClickListener(null);
    view4439 = null;
    view3607.setOnClickListener(null);
    view3607 = null;
  }
}
