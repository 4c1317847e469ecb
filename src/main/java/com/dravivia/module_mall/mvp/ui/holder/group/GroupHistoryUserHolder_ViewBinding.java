/*
 * Assigns the holder's three view fields from views found by id under the item view, and clears
 * them again on unbind. The constructor must run before the holder binds data, and unbind may run
 * only once.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupHistoryUserHolder_ViewBinding implements Unbinder {
  private GroupHistoryUserHolder target;

  public GroupHistoryUserHolder_ViewBinding(GroupHistoryUserHolder target, View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is absent or the view has a different
    // type, so a layout mismatch surfaces when the row is created.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.contentCl = Utils.findRequiredView(source, R.id.content_cl, "field 'contentCl'");
  }

  @Override
  public void unbind() {
    GroupHistoryUserHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nicknameTv = null;
    target.contentCl = null;
  }
}
