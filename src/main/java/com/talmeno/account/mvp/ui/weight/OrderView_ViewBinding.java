/*
 * Binds OrderView's three view fields by id from a source view and nulls them on unbind. The
 * one-argument form searches the view's own inflated children.
 */
package com.talmeno.account.mvp.ui.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class OrderView_ViewBinding implements Unbinder {
  private OrderView target;

  public OrderView_ViewBinding(OrderView target) {
    this(target, target);
  }

  public OrderView_ViewBinding(OrderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the source layout
    // must supply all three.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderView target = this.target;
    // Unbinding twice throws IllegalStateException, because target is cleared before the fields
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.titleTv = null;
    target.unreadTv = null;
  }
}
