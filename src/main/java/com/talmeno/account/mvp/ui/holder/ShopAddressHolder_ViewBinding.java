/*
 * Assigns ShopAddressHolder's five view fields from the item view and clears them on unbind. It
 * sets no listeners, so the edit icon is only looked up in this class, not made clickable.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class ShopAddressHolder_ViewBinding implements Unbinder {
  private ShopAddressHolder target;

  public ShopAddressHolder_ViewBinding(ShopAddressHolder target, View source) {
    this.target = target;

    // The lookups run in this order, and the first missing or mistyped view throws with a message
    // naming its field.
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.editIv = Utils.findRequiredViewAsType(source, R.id.edit_iv, "field 'editIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopAddressHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameTv = null;
    target.mobileTv = null;
    target.defaultTv = null;
    target.addressTv = null;
    target.editIv = null;
  }
}
