/*
 * Looks up SelectMoneyCouponHeadHolder's single content text view by resource id, failing if it is
 * missing or is not a TextView, and nulls it on unbind.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class SelectMoneyCouponHeadHolder_ViewBinding implements Unbinder {
  private SelectMoneyCouponHeadHolder target;

  public SelectMoneyCouponHeadHolder_ViewBinding(SelectMoneyCouponHeadHolder target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectMoneyCouponHeadHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
