/*
 * Looks up the cover, avatar, title and name views by resource id once, when the binding is
 * created, and assigns them to MallDetailLiveHolder's fields; unbind nulls all four and the stored
 * holder.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallDetailLiveHolder_ViewBinding implements Unbinder {
  private MallDetailLiveHolder holder;

  public MallDetailLiveHolder_ViewBinding(MallDetailLiveHolder holder, View view) {
    this.holder = holder;

    holder.faceIv = Utils.findRequiredViewAsType(view, R.id.face_iv, "field 'faceIv'", ImageView.class);
    holder.headIv = Utils.findRequiredViewAsType(view, R.id.head_iv, "field 'headIv'", ImageView.class);
    holder.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    holder.usernameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'usernameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds: the stored holder is nulled before the fields are, so any
    // later call finds null and throws.
    MallDetailLiveHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.faceIv = null;
    holder.headIv = null;
    holder.titleTv = null;
    holder.usernameTv = null;
  }
}
