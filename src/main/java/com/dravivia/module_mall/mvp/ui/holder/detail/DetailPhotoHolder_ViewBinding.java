/*
 * Fills DetailPhotoHolder's photoIv with the ImageView found by id, and throws if it is absent or
 * of another type; unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class DetailPhotoHolder_ViewBinding implements Unbinder {
  private DetailPhotoHolder holder;

  public DetailPhotoHolder_ViewBinding(DetailPhotoHolder holder, View view) {
    this.holder = holder;

    holder.photoIv = Utils.findRequiredViewAsType(view, R.id.photo_iv, "field 'photoIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailPhotoHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.photoIv = null;
  }
}
