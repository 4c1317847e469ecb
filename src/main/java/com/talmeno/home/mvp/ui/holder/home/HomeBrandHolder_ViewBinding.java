/*
 * Assigns HomeBrandHolder's name and photo fields from views found by id in the row's view, and
 * sets them back to null on unbind.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class HomeBrandHolder_ViewBinding implements Unbinder {
  private HomeBrandHolder target;

  public HomeBrandHolder_ViewBinding(HomeBrandHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBrandHolder target = this.target;
    // Unbinding works only once: the target is dropped after the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.photoIv = null;
  }
}
