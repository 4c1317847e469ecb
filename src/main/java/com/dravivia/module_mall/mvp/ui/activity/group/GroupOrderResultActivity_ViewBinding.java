/*
 * Looks up every view GroupOrderResultActivity needs inside a root view, stores each one in the
 * activity's fields, and routes clicks on the toolbar-right image and the share view to the
 * activity's onClick. The constructor must run after the activity's content view is set, because
 * each lookup throws if its id is missing or the view has the wrong type. unbind reverses this
 * work: it nulls the activity's view fields, detaches both click listeners and drops its own
 * references. It may run only once.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

import me.jessyan.linkui.commonres.weight.TriangleView;

public class GroupOrderResultActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected and rejected.
   */
  private GroupOrderResultActivity target;

  /**
   * Kept only so unbind can detach the click listener from the toolbar-right view.
   */
  private View rightView;

  private View shareView;

  public GroupOrderResultActivity_ViewBinding(GroupOrderResultActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GroupOrderResultActivity_ViewBinding(final GroupOrderResultActivity target, View source) {
    this.target = target;

    View view;
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.minuteTv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'minuteTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.priceHintTv = Utils.findRequiredViewAsType(source, R.id.price_hint_tv, "field 'priceHintTv'", TextView.class);
    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.thumb_iv, "field 'thumbIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.saleTv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'saleTv'", TextView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type_tv, "field 'priceTypeTv'", TextView.class);
    target.apriceTv = Utils.findRequiredViewAsType(source, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.headRv = Utils.findRequiredViewAsType(source, R.id.head_rv, "field 'headRv'", RecyclerView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    // Fetched first as a plain View because the same view serves as the rightIv field and as a
    // click source. castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right, "field 'rightIv' and method 'onClick'");
    target.rightIv = Utils.castView(view, R.id.public_toolbar_right, "field 'rightIv'", ImageView.class);
    rightView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noUserTipTv = Utils.findRequiredViewAsType(source, R.id.no_user_tip_tv, "field 'noUserTipTv'", TextView.class);
    target.lastUserHeadIv = Utils.findRequiredViewAsType(source, R.id.last_user_head_iv, "field 'lastUserHeadIv'", ImageView.class);
    target.lastUserTv = Utils.findRequiredViewAsType(source, R.id.last_user_tv, "field 'lastUserTv'", TextView.class);
    // lastUserLl is bound as a plain View, so no type check is made for it.
    target.lastUserLl = Utils.findRequiredView(source, R.id.last_user_ll, "field 'lastUserLl'");
    target.triangleView = Utils.findRequiredViewAsType(source, R.id.triangle_v, "field 'triangleView'", TriangleView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    // The share view only receives clicks and fills no field in the activity, so it is remembered
    // here solely for unbind.
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupOrderResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching listeners that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourTv = null;
    target.minuteTv = null;
    target.secondTv = null;
    target.priceHintTv = null;
    target.thumbIv = null;
    target.titleTv = null;
    target.saleTv = null;
    target.priceTypeTv = null;
    target.apriceTv = null;
    target.priceTv = null;
    target.headRv = null;
    target.progressTv = null;
    target.rightIv = null;
    target.refreshLayout = null;
    target.noUserTipTv = null;
    target.lastUserHeadIv = null;
    target.lastUserTv = null;
    target.lastUserLl = null;
    target.triangleView = null;
    target.hintTv = null;

    // Removing the listeners ends the references from the views back to the activity through the
    // anonymous listener classes.
    rightView.setOnClickListener(null);
    rightView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
