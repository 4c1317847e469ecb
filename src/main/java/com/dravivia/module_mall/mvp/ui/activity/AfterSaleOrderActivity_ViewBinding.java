/*
 * Looks up the search box, list and refresh layout by id under a root view and assigns them to the
 * activity's fields. unbind clears them again.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class AfterSaleOrderActivity_ViewBinding implements Unbinder {
  private AfterSaleOrderActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, with a message that names the field.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.orderRv = null;
    target.refreshLayout = null;
  }
}
