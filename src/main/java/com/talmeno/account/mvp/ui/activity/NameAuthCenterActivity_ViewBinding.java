/*
 * Binds the certification summary screen. The constructor looks up five text views under a root
 * view and stores them in the activity's fields, and it wires one more view to forward clicks to
 * the activity's onClick. unbind undoes both steps and throws if called a second time.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class NameAuthCenterActivity_ViewBinding implements Unbinder {
  private NameAuthCenterActivity target;

  private View editAuthView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's whole view tree.
   */
  public NameAuthCenterActivity_ViewBinding(NameAuthCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NameAuthCenterActivity_ViewBinding(final NameAuthCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and the
    // quoted field name appears in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.idTypeTv = Utils.findRequiredViewAsType(source, R.id.id_type_tv, "field 'idTypeTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    // No activity field is set for this view. Keeping it here is what lets unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.edit_auth_tv, "method 'onClick'");
    editAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NameAuthCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.sexTv = null;
    target.countryTv = null;
    target.idTypeTv = null;
    target.idTv = null;

    editAuthView.setOnClickListener(null);
    editAuthView = null;
  }
}
