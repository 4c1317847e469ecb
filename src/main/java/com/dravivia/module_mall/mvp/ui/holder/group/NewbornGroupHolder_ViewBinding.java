/*
 * Connects NewbornGroupHolder's view fields to views found by id in the item view and routes
 * clicks on the content view to the holder's onClick. The content view is also kept in a field of
 * this binding, so unbind can remove its click listener after the holder's own reference has been
 * cleared. unbind works once; a second call throws.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class NewbornGroupHolder_ViewBinding implements Unbinder {
  private NewbornGroupHolder target;

  /**
   * Held apart from target.contentCl because unbind nulls the holder's field before it detaches
   * the listener.
   */
  private View contentClView;

  public NewbornGroupHolder_ViewBinding(NewbornGroupHolder target, View source) {
    this.target = target;

    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.thumb_iv, "field 'thumbIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.apriceTv = Utils.findRequiredViewAsType(source, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
    target.saleTv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'saleTv'", TextView.class);
    target.goodTagIv = Utils.findRequiredViewAsType(source, R.id.good_tag, "field 'goodTagIv'", ImageView.class);
    // Unlike the typed lookups this returns a plain View, and its message names both the field and
    // the click method that depend on it.
    contentClView = Utils.findRequiredView(source, R.id.content_cl, "field 'contentCl' and method 'onClick'");
    target.contentCl = contentClView;
    // DebouncingOnClickListener filters a rapid repeat click before doClick forwards to the
    // holder, on top of the fast-click check inside onClick.
    contentClView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.goodLl = Utils.findRequiredView(source, R.id.good_ll, "field 'goodLl'");
    target.headRv = Utils.findRequiredViewAsType(source, R.id.head_rv, "field 'headRv'", RecyclerView.class);
    target.moneyMsgTv = Utils.findRequiredViewAsType(source, R.id.money_msg_tv, "field 'moneyMsgTv'", TextView.class);
    target.cyMoneyMsgTv = Utils.findRequiredViewAsType(source, R.id.cy_money_msg_tv, "field 'cyMoneyMsgTv'", TextView.class);
    target.peopleInfoTv = Utils.findRequiredViewAsType(source, R.id.people_info_tv, "field 'peopleInfoTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.home_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewbornGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind hit the exception above.
    this.target = null;

    target.thumbIv = null;
    target.titleTv = null;
    target.priceTv = null;
    target.apriceTv = null;
    target.saleTv = null;
    target.goodTagIv = null;
    target.contentCl = null;
    target.goodLl = null;
    target.headRv = null;
    target.moneyMsgTv = null;
    target.cyMoneyMsgTv = null;
    target.peopleInfoTv = null;
    target.progressBar = null;

    // Removing the listener stops the content view from keeping the holder reachable through the
    // anonymous listener.
    contentClView.setOnClickListener(null);
    contentClView = null;
  }
}
