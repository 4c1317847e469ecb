/*
 * Binds BringCateHolder's single text view from source when constructed and nulls it on unbind. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class BringCateHolder_ViewBinding implements Unbinder {
  private BringCateHolder target;

  public BringCateHolder_ViewBinding(BringCateHolder target, View source) {
    this.target = target;

    // Fails immediately if the layout has no cate_tv or if that view is not a TextView.
    target.cateTv = Utils.findRequiredViewAsType(source, R.id.cate_tv, "field 'cateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BringCateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateTv = null;
  }
}
