/*
 * Looks up the list and the swipe layout by id in the inflated view and stores them in the
 * fragment's fields, then clears them again on unbind.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupHistoryFragment_ViewBinding implements Unbinder {
  private GroupHistoryFragment target;

  public GroupHistoryFragment_ViewBinding(GroupHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type.
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupHistoryFragment target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRv = null;
    target.refreshLayout = null;
  }
}
