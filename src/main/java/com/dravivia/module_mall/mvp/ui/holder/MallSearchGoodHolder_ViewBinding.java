/*
 * Looks up the six views a MallSearchGoodHolder needs in its row layout and nulls them on unbind.
 * The image field is bound to face_iv, not iv_product, so this row's layout must use that id.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallSearchGoodHolder_ViewBinding implements Unbinder {
  private MallSearchGoodHolder target;

  public MallSearchGoodHolder_ViewBinding(MallSearchGoodHolder target, View source) {
    this.target = target;

    // Throws if source lacks face_iv or it is not an ImageView, so a wrong layout fails at binding
    // time rather than in setData.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.face_iv, "field 'photoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // sprice_tv and group_num_tv must exist even for rows where setData hides them.
    target.spriceTv = Utils.findRequiredViewAsType(source, R.id.sprice_tv, "field 'spriceTv'", TextView.class);
    target.groupNumTv = Utils.findRequiredViewAsType(source, R.id.group_num_tv, "field 'groupNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MallSearchGoodHolder target = this.target;
    // Only the first unbind clears the fields; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any setData call on the holder would fail on its null view fields.
    target.photoIv = null;
    target.titleTv = null;
    target.freightTv = null;
    target.priceTv = null;
    target.spriceTv = null;
    target.groupNumTv = null;
  }
}
