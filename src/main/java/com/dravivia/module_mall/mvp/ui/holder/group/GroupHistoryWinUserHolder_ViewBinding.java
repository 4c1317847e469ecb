/*
 * Assigns the six view fields of the win-result holder from views found by id under the item view,
 * and nulls them all on unbind. The lookups run in the constructor, so every field is set before
 * the holder binds its first entry. unbind may run once only.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupHistoryWinUserHolder_ViewBinding implements Unbinder {
  private GroupHistoryWinUserHolder target;

  public GroupHistoryWinUserHolder_ViewBinding(GroupHistoryWinUserHolder target, View source) {
    this.target = target;

    // Each typed lookup fails if the id is missing or the view has another type. This catches a
    // layout that does not match the holder's declared fields.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.winIv = Utils.findRequiredViewAsType(source, R.id.win_iv, "field 'winIv'", ImageView.class);
    target.winTextIv = Utils.findRequiredViewAsType(source, R.id.win_text_iv, "field 'winTextIv'", ImageView.class);
    // contentCl needs no cast because the holder only changes its background, which every View
    // supports.
    target.contentCl = Utils.findRequiredView(source, R.id.content_cl, "field 'contentCl'");
  }

  @Override
  public void unbind() {
    GroupHistoryWinUserHolder target = this.target;
    // The guard rejects a second unbind. The target is read into a local first so the field can be
    // cleared before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nicknameTv = null;
    target.moneyTv = null;
    target.winIv = null;
    target.winTextIv = null;
    target.contentCl = null;
  }
}
