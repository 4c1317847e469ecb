/*
 * Finds the goods list, the sort tab bar and the swipe layout by id in the inflated view and sets
 * them on the fragment. unbind nulls all three and throws if the bindings were already cleared.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.google.android.material.tabs.TabLayout;

public class MallCateListFragment_ViewBinding implements Unbinder {
  private MallCateListFragment target;

  public MallCateListFragment_ViewBinding(MallCateListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    target.sortTl = Utils.findRequiredViewAsType(source, R.id.sort_tl, "field 'sortTl'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallCateListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodRv = null;
    target.sortTl = null;
    target.refreshLayout = null;
  }
}
