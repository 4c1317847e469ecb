/*
 * Binds recycler_v from the inflated view to the fragment's list field and nulls it on unbind;
 * calling unbind twice throws IllegalStateException.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallCateFragment_ViewBinding implements Unbinder {
  private MallCateFragment target;

  public MallCateFragment_ViewBinding(MallCateFragment target, View source) {
    this.target = target;

    // Throws if recycler_v is missing or is not a RecyclerView.
    target.mallRv = Utils.findRequiredViewAsType(source, R.id.recycler_v, "field 'mallRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallCateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallRv = null;
  }
}
