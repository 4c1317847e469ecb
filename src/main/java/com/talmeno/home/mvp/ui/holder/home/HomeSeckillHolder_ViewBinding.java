/*
 * Assigns HomeSeckillHolder's price and photo fields from views found by id in the row's view, and
 * nulls them on unbind.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class HomeSeckillHolder_ViewBinding implements Unbinder {
  private HomeSeckillHolder target;

  public HomeSeckillHolder_ViewBinding(HomeSeckillHolder target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType throw, naming the field in its message, so the
    // layout must contain both views.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSeckillHolder target = this.target;
    // A second unbind throws, since the target reference is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.photoIv = null;
  }
}
