package com.talmeno.home.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talmeno.home.R;
import com.talmeno.home.mvp.ui.popup.SuspensionPopup;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds HomeFragment's views and its three click targets. unbind may run only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View searchRlView;

  private View carIbView;

  private View moreTvView;

  /**
   * Each findRequired call throws if the id is missing or the view has the wrong type; the message
   * names the field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager2.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.messagePointIv = Utils.findRequiredViewAsType(source, R.id.message_point_iv, "field 'messagePointIv'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.suspensionPopup = Utils.findRequiredViewAsType(source, R.id.suspension_pop, "field 'suspensionPopup'", SuspensionPopup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onClick'");
    searchRlView = view;
    // The debouncing listener ignores another click until the current one has been handled.
    // HomeFragment.onClick adds its own per-id throttle on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_ib, "method 'onClick'");
    carIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onClick'");
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws. After unbind the view fields are null, which finishRefresh checks for.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeVp = null;
    target.toolbar = null;
    target.titleLl = null;
    target.tabLayout = null;
    target.searchTv = null;
    target.messagePointIv = null;
    target.magicIndicator = null;
    target.refreshLayout = null;
    target.suspensionPopup = null;

    // Clearing the listeners stops the views holding on to the fragment.
    searchRlView.setOnClickListener(null);
    searchRlView = null;
    carIbView.setOnClickListener(null);
    carIbView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
  }
}
