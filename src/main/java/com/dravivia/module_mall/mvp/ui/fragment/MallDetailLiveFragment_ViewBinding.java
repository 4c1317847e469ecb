/*
 * Binds recycler_v from the inflated view to the fragment's liveRv and nulls it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallDetailLiveFragment_ViewBinding implements Unbinder {
  private MallDetailLiveFragment target;

  public MallDetailLiveFragment_ViewBinding(MallDetailLiveFragment target, View source) {
    this.target = target;

    // Throws if recycler_v is missing or is not a RecyclerView.
    target.liveRv = Utils.findRequiredViewAsType(source, R.id.recycler_v, "field 'liveRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallDetailLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveRv = null;
  }
}
