/*
 * Binds BankDetailActivity's four display views and its delete row from a root view, and sends
 * delete-row clicks to the activity's onClick. unbind reverses this: it nulls those five fields,
 * drops the row's listener, and throws if called twice.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class BankDetailActivity_ViewBinding implements Unbinder {
  private BankDetailActivity target;

  private View deleteView;

  public BankDetailActivity_ViewBinding(BankDetailActivity target) {
    // Searches from the window's decor view, so a view anywhere in the activity window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BankDetailActivity_ViewBinding(final BankDetailActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.bankIv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bankIv'", ImageView.class);
    // One lookup both fills deleteLl and provides the view for the click listener. A missing
    // delete_ll id stops binding with an error that names both.
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'deleteLl' and method 'onClick'");
    target.deleteLl = Utils.castView(view, R.id.delete_ll, "field 'deleteLl'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.numTv = null;
    target.bankNameTv = null;
    target.bankIv = null;
    target.deleteLl = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
