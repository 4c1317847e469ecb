/*
 * Wires the search screen's views into MallSearchActivity and routes clicks on the clear icon, the
 * scroll-to-top bar and the search button to its single onClick(View) method. The constructor
 * looks up each view by id under a root view and stores it in the activity's fields. It attaches
 * debouncing click listeners to the three clickable views and keeps them in private fields.
 * unbind() later nulls the activity's fields and detaches those listeners.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dravivia.module_mall.R;
import com.google.android.material.tabs.TabLayout;

public class MallSearchActivity_ViewBinding implements Unbinder {
  private MallSearchActivity target;

  /**
   * Each clickable view is held here only so that unbind() can remove its listener; the search
   * button has no field on the activity, so searchView is the only reference to it.
   */
  private View clearIvView;

  private View scorlTopView;

  private View searchView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's whole layout can
   * be found.
   */
  public MallSearchActivity_ViewBinding(MallSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallSearchActivity_ViewBinding(final MallSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is not of the given class, so a layout change surfaces here rather than as a later
    // null.
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'goodRv'", RecyclerView.class);
    target.sortTl = Utils.findRequiredViewAsType(source, R.id.sort_tl, "field 'sortTl'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.hisLabelV = Utils.findRequiredViewAsType(source, R.id.his_v, "field 'hisLabelV'", LabelsView.class);
    target.hisLl = Utils.findRequiredView(source, R.id.his_ll, "field 'hisLl'");
    target.listLl = Utils.findRequiredView(source, R.id.list_ll, "field 'listLl'");
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onClick'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvView = view;
    // DebouncingOnClickListener drops a rapid second tap, so the activity's onClick is not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scorl_top_ll, "field 'scorlTopLl' and method 'onClick'");
    target.scorlTopLl = view;
    scorlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallSearchActivity target = this.target;
    // A second unbind() throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodRv = null;
    target.sortTl = null;
    target.refreshLayout = null;
    target.searchEt = null;
    target.hisLabelV = null;
    target.hisLl = null;
    target.listLl = null;
    target.clearIv = null;
    target.scorlTopLl = null;

    // Detaching listeners stops the anonymous listeners, which hold the activity, from being
    // reached through views that outlive it.
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    scorlTopView.setOnClickListener(null);
    scorlTopView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
