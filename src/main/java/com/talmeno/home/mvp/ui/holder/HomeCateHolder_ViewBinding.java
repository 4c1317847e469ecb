/*
 * Binds HomeCateHolder's cateTv to the cate_tv view in the item layout, requiring that it exists,
 * and clears it again on unbind.
 */
package com.talmeno.home.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class HomeCateHolder_ViewBinding implements Unbinder {
  private HomeCateHolder target;

  public HomeCateHolder_ViewBinding(HomeCateHolder target, View source) {
    this.target = target;

    target.cateTv = Utils.findRequiredViewAsType(source, R.id.cate_tv, "field 'cateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCateHolder target = this.target;
    // Guards against a second unbind once the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateTv = null;
  }
}
