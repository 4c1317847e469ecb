/*
 * Attaches the view fields of GroupHistoryDetailPopup to views found by id under a source view. It
 * routes clicks on the confirm, withdraw and close views to the popup's onClick through debouncing
 * listeners. unbind nulls those fields, removes the listeners and may be called only once.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupHistoryDetailPopup_ViewBinding implements Unbinder {
  private GroupHistoryDetailPopup target;

  /**
   * The clickable views are kept so unbind can remove their listeners; close has no matching field
   * on the target.
   */
  private View confirmTvView;

  private View withdrawTvView;

  private View closeIvView;

  public GroupHistoryDetailPopup_ViewBinding(GroupHistoryDetailPopup target) {
    // With one argument, the popup itself is the root searched for views.
    this(target, target);
  }

  public GroupHistoryDetailPopup_ViewBinding(final GroupHistoryDetailPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must contain all these ids.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.groupIdTv = Utils.findRequiredViewAsType(source, R.id.group_id_tv, "field 'groupIdTv'", TextView.class);
    target.sponsorHeadIv = Utils.findRequiredViewAsType(source, R.id.sponsor_head_iv, "field 'sponsorHeadIv'", ImageView.class);
    target.isWinTiptv = Utils.findRequiredViewAsType(source, R.id.is_win_tip_tv, "field 'isWinTiptv'", TextView.class);
    target.apriceTv = Utils.findRequiredViewAsType(source, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
    target.cumulativeMoneyTv = Utils.findRequiredViewAsType(source, R.id.cumulative_money_tv, "field 'cumulativeMoneyTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.userRv = Utils.findRequiredViewAsType(source, R.id.user_rv, "field 'userRv'", RecyclerView.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'resultRv'", RecyclerView.class);
    // The view is found once and reused both as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moneyTipTv = Utils.findRequiredViewAsType(source, R.id.money_tip_tv, "field 'moneyTipTv'", TextView.class);
    target.apriceTagTv = Utils.findRequiredViewAsType(source, R.id.aprice_tag_tv, "field 'apriceTagTv'", TextView.class);
    target.cumulativeMoneyTagTv = Utils.findRequiredViewAsType(source, R.id.cumulative_money_tag_tv, "field 'cumulativeMoneyTagTv'", TextView.class);
    target.cumulativeMoneyTipTv = Utils.findRequiredViewAsType(source, R.id.cumulative_money_tip_tv, "field 'cumulativeMoneyTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'withdrawTv' and method 'onClick'");
    target.withdrawTv = Utils.castView(view, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    withdrawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two success tags are bound as plain View, so no cast is needed.
    target.successTagLeftIv = Utils.findRequiredView(source, R.id.success_tag_left_iv, "field 'successTagLeftIv'");
    target.successTagRightIv = Utils.findRequiredView(source, R.id.success_tag_right_iv, "field 'successTagRightIv'");
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupHistoryDetailPopup target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.groupIdTv = null;
    target.sponsorHeadIv = null;
    target.isWinTiptv = null;
    target.apriceTv = null;
    target.cumulativeMoneyTv = null;
    target.numTv = null;
    target.userRv = null;
    target.resultRv = null;
    target.confirmTv = null;
    target.moneyTipTv = null;
    target.apriceTagTv = null;
    target.cumulativeMoneyTagTv = null;
    target.cumulativeMoneyTipTv = null;
    target.withdrawTv = null;
    target.successTagLeftIv = null;
    target.successTagRightIv = null;

    // Listeners are removed so the views no longer reference the popup.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    withdrawTvView.setOnClickListener(null);
    withdrawTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
