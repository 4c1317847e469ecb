/*
 * Connects GroupHistoryHolder's view fields to its order row and clears them again. The
 * constructor finds each view under source by its R.id name and casts it, including the avatar
 * RecyclerView and the state image. A missing or mistyped view fails during construction with the
 * field name. unbind throws if it is called twice and otherwise nulls every field.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupHistoryHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private GroupHistoryHolder target;

  public GroupHistoryHolder_ViewBinding(GroupHistoryHolder target, View source) {
    this.target = target;

    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.thumb_iv, "field 'thumbIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.apriceTv = Utils.findRequiredViewAsType(source, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.headRv = Utils.findRequiredViewAsType(source, R.id.head_rv, "field 'headRv'", RecyclerView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, so a repeat call hits the check above.
    this.target = null;

    target.thumbIv = null;
    target.titleTv = null;
    target.stateTv = null;
    target.apriceTv = null;
    target.priceTv = null;
    target.numTv = null;
    target.timeTv = null;
    // headRv is nulled like the others, so the holder's layout manager is no longer reachable
    // through this field.
    target.headRv = null;
    target.stateIv = null;
    target.detailTv = null;
  }
}
