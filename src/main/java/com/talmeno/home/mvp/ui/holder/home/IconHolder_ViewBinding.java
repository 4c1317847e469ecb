/*
 * Assigns IconHolder's contentCl field from a view found by id, and clears it on unbind.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class IconHolder_ViewBinding implements Unbinder {
  private IconHolder target;

  /**
   * IconHolder is itself the view that holds its inflated layout, so it serves as both target and
   * source.
   */
  public IconHolder_ViewBinding(IconHolder target) {
    this(target, target);
  }

  public IconHolder_ViewBinding(IconHolder target, View source) {
    this.target = target;

    target.contentCl = Utils.findRequiredViewAsType(source, R.id.content_cl, "field 'contentCl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IconHolder target = this.target;
    // A second unbind throws, since the target is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentCl = null;
  }
}
