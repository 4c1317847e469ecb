/*
 * Assigns OrderIconHolder's three view fields from the item view on construction and clears them
 * on unbind; it binds no click listeners, because the holder sets its own in setData.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class OrderIconHolder_ViewBinding implements Unbinder {
  private OrderIconHolder target;

  public OrderIconHolder_ViewBinding(OrderIconHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderIconHolder target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.titleTv = null;
    target.unreadTv = null;
  }
}
