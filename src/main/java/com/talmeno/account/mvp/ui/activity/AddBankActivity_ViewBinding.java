/*
 * Wires AddBankActivity's views and clicks to the layout under a given root view, and undoes that
 * wiring in unbind. The constructor looks up each required view by id and stores it in the
 * activity's fields. It also keeps its own reference to each clickable view, so unbind can later
 * detach that view's listener. The add, modify and delete views all send clicks to the activity's
 * single onClick, which tells them apart by view id.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View addView;

  private View modifyView;

  private View deleteView;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.aliAccountEt = Utils.findRequiredViewAsType(source, R.id.ali_account_tv, "field 'aliAccountEt'", EditText.class);
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // method. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onClick'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.modifyLl = Utils.findRequiredViewAsType(source, R.id.modify_ll, "field 'modifyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.modify_tv, "method 'onClick'");
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onClick'");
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
    AddBankActivity target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.idTv = null;
    target.aliAccountEt = null;
    target.addTv = null;
    target.modifyLl = null;

    addView.setOnClickListener(null);
    addView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
