/*
 * Connects GroupHolder's annotated fields to the views inside one row and later detaches them. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it, and
 * routes the content view's clicks to GroupHolder.onClick through a debouncing listener. unbind
 * reverses this by clearing the fields and removing that listener, and it works only once per
 * instance.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupHolder_ViewBinding implements Unbinder {
  private GroupHolder target;

  /**
   * Kept so unbind can remove the listener that was attached to the content view.
   */
  private View clickableView;

  public GroupHolder_ViewBinding(final GroupHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field name in its message if the row layout lacks the id,
    // and castView throws if the view has another class.
    view = Utils.findRequiredView(source, R.id.thumb_iv, "field 'thumbIv'");
    target.thumbIv = Utils.castView(view, R.id.thumb_iv, "field 'thumbIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = Utils.castView(view, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aprice_tv, "field 'apriceTv'");
    target.apriceTv = Utils.castView(view, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sale_tv, "field 'saleTv'");
    target.saleTv = Utils.castView(view, R.id.sale_tv, "field 'saleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_tag, "field 'goodTagIv'");
    target.goodTagIv = Utils.castView(view, R.id.good_tag, "field 'goodTagIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.content_cl, "field 'contentCl' and method 'onClick'");
    target.contentCl = Utils.castView(view, R.id.content_cl, "field 'contentCl'", View.class);
    clickableView = view;
    // ButterKnife's debouncing wrapper filters rapid repeat clicks before GroupHolder.onClick runs
    // its own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_ll, "field 'goodLl'");
    target.goodLl = Utils.castView(view, R.id.good_ll, "field 'goodLl'", View.class);
    view = Utils.findRequiredView(source, R.id.money_msg_tv, "field 'moneyMsgTv'");
    target.moneyMsgTv = Utils.castView(view, R.id.money_msg_tv, "field 'moneyMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cy_money_msg_tv, "field 'cyMoneyMsgTv'");
    target.cyMoneyMsgTv = Utils.castView(view, R.id.cy_money_msg_tv, "field 'cyMoneyMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbIv = null;
    target.titleTv = null;
    target.priceTv = null;
    target.apriceTv = null;
    target.saleTv = null;
    target.goodTagIv = null;
    target.contentCl = null;
    target.goodLl = null;
    target.moneyMsgTv = null;
    target.cyMoneyMsgTv = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
