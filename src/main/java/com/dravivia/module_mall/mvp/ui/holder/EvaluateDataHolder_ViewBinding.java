/*
 * Connects EvaluateDataHolder's view fields to its review row and clears them on unbind. Each view
 * is found under source by its R.id name and cast to the field's class, including the rating bar
 * and the nine-image grid. A missing id or a wrong view class throws during construction, and the
 * message names the field.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.lzy.ninegrid.NineGridView;
import com.willy.ratingbar.ScaleRatingBar;

public class EvaluateDataHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind; null means the bindings are already
   * cleared.
   */
  private EvaluateDataHolder target;

  public EvaluateDataHolder_ViewBinding(EvaluateDataHolder target, View source) {
    this.target = target;

    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickNameTv'", TextView.class);
    target.scoreRb = Utils.findRequiredViewAsType(source, R.id.score_rb, "field 'scoreRb'", ScaleRatingBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", NineGridView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'replyTv'", TextView.class);
    target.replyLl = Utils.findRequiredViewAsType(source, R.id.reply_ll, "field 'replyLl'", LinearLayout.class);
    target.skuTv = Utils.findRequiredViewAsType(source, R.id.sku_tv, "field 'skuTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateDataHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null the holder cannot bind data again without a new binding.
    target.headIv = null;
    target.nickNameTv = null;
    target.scoreRb = null;
    target.timeTv = null;
    target.contentTv = null;
    target.photoRv = null;
    target.replyTv = null;
    target.replyLl = null;
    target.skuTv = null;
  }
}
