/*
 * Assigns FreightPopup's two text views and routes close_iv taps to its onClick. unbind nulls the
 * fields and detaches the listener, and calling it twice throws.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class FreightPopup_ViewBinding implements Unbinder {
  private FreightPopup target;

  private View view3600;

  public FreightPopup_ViewBinding(FreightPopup target) {
    this(target, target);
  }

  /**
   * Searches ids under source, which is the popup itself when the one-argument constructor is
   * used.
   */
  public FreightPopup_ViewBinding(final FreightPopup target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if freight_tv is missing or is not a TextView.
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // close_iv has a handler but no field, so its view is stored only to remove the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    view3600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreightPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind throw.
    this.target = null;

    target.freightTv = null;
    target.priceTv = null;

    // Removes the debounced listener so it no longer references the popup.
    view3600.setOnClickListener(null);
    view3600 = null;
  }
}
