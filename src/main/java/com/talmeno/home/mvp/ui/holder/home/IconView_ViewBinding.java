/*
 * Assigns IconView's title, photo and label fields from views found by id, and nulls all three on
 * unbind.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class IconView_ViewBinding implements Unbinder {
  private IconView target;

  /**
   * The one-argument form uses the IconView as its own source, since the cell's layout is inflated
   * into it.
   */
  public IconView_ViewBinding(IconView target) {
    this(target, target);
  }

  public IconView_ViewBinding(IconView target, View source) {
    this.target = target;

    target.titletTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titletTv'", TextView.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.labelIv = Utils.findRequiredViewAsType(source, R.id.label_iv, "field 'labelIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    IconView target = this.target;
    // Only the first unbind succeeds; after it the target is gone, and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titletTv = null;
    target.photoIv = null;
    target.labelIv = null;
  }
}
