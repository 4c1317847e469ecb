/*
 * Connects GroupHomeFragment's four view fields to views looked up by id in the inflated layout,
 * and clears them again on unbind. The constructor fails if an id is missing or has the wrong view
 * type. unbind works once, because a second call finds target null and throws.
 */
package com.talmeno.home.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GroupHomeFragment_ViewBinding implements Unbinder {
  private GroupHomeFragment target;

  public GroupHomeFragment_ViewBinding(GroupHomeFragment target, View source) {
    this.target = target;

    target.mallRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mallRv'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.group_cate_tab, "field 'magicIndicator'", MagicIndicator.class);
    target.groupCateTabFl = Utils.findRequiredViewAsType(source, R.id.group_cate_tab_fl, "field 'groupCateTabFl'", FrameLayout.class);
    target.refreshV = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshV'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat call fail the check above.
    this.target = null;

    target.mallRv = null;
    target.magicIndicator = null;
    target.groupCateTabFl = null;
    target.refreshV = null;
  }
}
