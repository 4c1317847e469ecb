/*
 * Binds address_rv into the popup's addressRv field and attaches debounced click listeners on
 * close_iv and add_tv that forward to ShopAddressPopup.onClick; unbind undoes both.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class ShopAddressPopup_ViewBinding implements Unbinder {
  private ShopAddressPopup target;

  private View view3505;

  private View view3600;

  public ShopAddressPopup_ViewBinding(ShopAddressPopup target) {
    // Uses the popup itself as the root view searched for the bound ids.
    this(target, target);
  }

  public ShopAddressPopup_ViewBinding(final ShopAddressPopup target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the layout lacks address_rv or it is not a
    // RecyclerView.
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    view3600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    view3505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddressPopup target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRv = null;

    // Removing the listeners stops clicks reaching the popup after unbinding.
    view3600.setOnClickListener(null);
    view3600 = null;
    view3505.setOnClickListener(null);
    view3505 = null;
  }
}
