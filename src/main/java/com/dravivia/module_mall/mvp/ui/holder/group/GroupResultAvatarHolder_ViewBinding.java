/*
 * Wires GroupResultAvatarHolder's three view fields to the views with matching ids inside the item
 * view, and sets them back to null on unbind.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupResultAvatarHolder_ViewBinding implements Unbinder {
  private GroupResultAvatarHolder target;

  public GroupResultAvatarHolder_ViewBinding(GroupResultAvatarHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted
    // field name only feeds that error message.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupResultAvatarHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.bgIv = null;
    target.nameTv = null;
  }
}
