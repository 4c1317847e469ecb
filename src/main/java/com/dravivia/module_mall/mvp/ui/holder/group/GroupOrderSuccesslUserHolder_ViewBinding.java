/*
 * Assigns the completed-group holder's avatar, nickname and time views from the item view by id,
 * and nulls them on unbind. The lookups must run before the holder binds data, and unbind may run
 * once.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupOrderSuccesslUserHolder_ViewBinding implements Unbinder {
  private GroupOrderSuccesslUserHolder target;

  public GroupOrderSuccesslUserHolder_ViewBinding(GroupOrderSuccesslUserHolder target,
      View source) {
    this.target = target;

    // A typed lookup throws when the layout lacks the id or holds another view type there.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupOrderSuccesslUserHolder target = this.target;
    // A second unbind finds the target cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.headIv = null;
    target.nicknameTv = null;
    target.timeTv = null;
  }
}
