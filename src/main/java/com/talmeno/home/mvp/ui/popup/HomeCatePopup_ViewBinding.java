/*
 * Assigns HomeCatePopup's cateRv field from the view with id cate_rv and nulls it on unbind.
 */
package com.talmeno.home.mvp.ui.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class HomeCatePopup_ViewBinding implements Unbinder {
  private HomeCatePopup target;

  @UiThread
  public HomeCatePopup_ViewBinding(HomeCatePopup target) {
    // With one argument, the popup is its own root, so cate_rv is looked up among the popup's own
    // views.
    this(target, target);
  }

  @UiThread
  public HomeCatePopup_ViewBinding(HomeCatePopup target, View source) {
    this.target = target;

    target.cateRv = Utils.findRequiredViewAsType(source, R.id.cate_rv, "field 'cateRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCatePopup target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateRv = null;
  }
}
