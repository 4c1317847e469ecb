/*
 * Assigns ZeroBuyZoneHolder's five view fields by looking each id up under the item view. unbind
 * reverses this by nulling the fields. Binding must happen before setData touches any field.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class ZeroBuyZoneHolder_ViewBinding implements Unbinder {
  private ZeroBuyZoneHolder target;

  public ZeroBuyZoneHolder_ViewBinding(ZeroBuyZoneHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails here rather than later in setData.
    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.thumb_iv, "field 'thumbIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.apriceTv = Utils.findRequiredViewAsType(source, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZeroBuyZoneHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind reaches the guard above.
    this.target = null;

    target.thumbIv = null;
    target.titleTv = null;
    target.priceTv = null;
    target.apriceTv = null;
    target.numTv = null;
  }
}
