/*
 * Binds a MallCateHolder's name and icon fields to the row's views by id, checking their types.
 * unbind nulls both fields after clearing target, so a second unbind throws IllegalStateException.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallCateHolder_ViewBinding implements Unbinder {
  private MallCateHolder target;

  public MallCateHolder_ViewBinding(MallCateHolder target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw with the field name in its
    // message.
    view = Utils.findRequiredView(source, R.id.cate_tv, "field 'cateTv'");
    target.cateTv = Utils.castView(view, R.id.cate_tv, "field 'cateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cate_iv, "field 'cateIv'");
    target.cateIv = Utils.castView(view, R.id.cate_iv, "field 'cateIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MallCateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateTv = null;
    target.cateIv = null;
  }
}
