/*
 * Assigns the member holder's avatar, name and time views from the item view by id, and clears
 * them on unbind. Binding must happen before setData, and unbind may run only once.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupMemberHolder_ViewBinding implements Unbinder {
  private GroupMemberHolder target;

  public GroupMemberHolder_ViewBinding(GroupMemberHolder target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks the id or holds a different view type there.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the guard above.
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.timeTv = null;
  }
}
