/*
 * Links DrawActivity's six view fields to views found by id, and routes three clickable views to
 * the activity's single onClick, which tells them apart by id. Each listener is a
 * DebouncingOnClickListener, so rapid repeat taps are collapsed into one. The three listener views
 * are kept here so unbind can detach them. unbind nulls the activity's fields and throws
 * IllegalStateException on a second call.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class DrawActivity_ViewBinding implements Unbinder {
  private DrawActivity target;

  private View bankInfoView;

  private View drawView;

  private View allDrawView;

  /**
   * Uses the activity window's decor view as the search root, so the content layout must already
   * be set.
   */
  public DrawActivity_ViewBinding(DrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawActivity_ViewBinding(final DrawActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.addBankTv = Utils.findRequiredViewAsType(source, R.id.add_bank_tv, "field 'addBankTv'", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
    target.drawRule1Tv = Utils.findRequiredViewAsType(source, R.id.rule1_tv, "field 'drawRule1Tv'", TextView.class);
    target.drawRule2Tv = Utils.findRequiredViewAsType(source, R.id.rule2_tv, "field 'drawRule2Tv'", TextView.class);
    target.bankAccountTv = Utils.findRequiredViewAsType(source, R.id.bank_account_tv, "field 'bankAccountTv'", TextView.class);
    // One local variable is reused for each clickable view in turn before it is stored in that
    // view's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.bank_info_ll, "method 'onClick'");
    bankInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_tv, "method 'onClick'");
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_draw_tv, "method 'onClick'");
    allDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawActivity target = this.target;
    // target is read and set to null first, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceTv = null;
    target.addBankTv = null;
    target.moneyEt = null;
    target.drawRule1Tv = null;
    target.drawRule2Tv = null;
    target.bankAccountTv = null;

    // Clearing the listeners means the views no longer hold references to the activity through
    // them.
    bankInfoView.setOnClickListener(null);
    bankInfoView = null;
    drawView.setOnClickListener(null);
    drawView = null;
    allDrawView.setOnClickListener(null);
    allDrawView = null;
  }
}
