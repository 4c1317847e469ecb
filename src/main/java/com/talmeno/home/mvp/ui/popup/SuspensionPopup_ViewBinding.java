/*
 * Wires SuspensionPopup's picture and close views. It assigns photoIv and closeIv from ids
 * photo_iv and close_iv and routes clicks on both to the popup's onClick, which tells them apart
 * by id. unbind nulls the fields and removes both click listeners.
 */
package com.talmeno.home.mvp.ui.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class SuspensionPopup_ViewBinding implements Unbinder {
  private SuspensionPopup target;

  /**
   * The found views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after target is cleared.
   */
  private View photoView;
  private View closeView;

  @UiThread
  public SuspensionPopup_ViewBinding(SuspensionPopup target) {
    this(target, target);
  }

  @UiThread
  public SuspensionPopup_ViewBinding(final SuspensionPopup target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast for the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photoIv' and method 'onClick'");
    target.photoIv = Utils.castView(view, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuspensionPopup target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.closeIv = null;

    photoView.setOnClickListener(null);
    photoView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
