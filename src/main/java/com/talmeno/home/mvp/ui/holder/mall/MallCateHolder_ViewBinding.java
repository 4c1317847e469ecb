/*
 * Connects MallCateHolder's two view fields to the views with ids cate_tv and cate_iv under the
 * given root, and clears them again on unbind.
 */
package com.talmeno.home.mvp.ui.holder.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class MallCateHolder_ViewBinding implements Unbinder {
  private MallCateHolder target;

  @UiThread
  public MallCateHolder_ViewBinding(MallCateHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // holder's layout must contain both ids.
    target.cateTv = Utils.findRequiredViewAsType(source, R.id.cate_tv, "field 'cateTv'", TextView.class);
    target.cateIv = Utils.findRequiredViewAsType(source, R.id.cate_iv, "field 'cateIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCateHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateTv = null;
    target.cateIv = null;
  }
}
