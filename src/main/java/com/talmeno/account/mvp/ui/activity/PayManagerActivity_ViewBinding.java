/*
 * Binds PayManagerActivity. authStatusTv is the only field it fills, while three other views are
 * looked up only to forward their clicks to onClick. Each lookup throws if its id is missing from
 * the tree under the root. unbind clears the field and detaches all three listeners, and it throws
 * if called a second time.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class PayManagerActivity_ViewBinding implements Unbinder {
  private PayManagerActivity target;

  private View modifyPswView;
  private View forgetPswView;
  private View authLlView;

  /**
   * Uses the window's decor view as the search root.
   */
  public PayManagerActivity_ViewBinding(PayManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayManagerActivity_ViewBinding(final PayManagerActivity target, View source) {
    this.target = target;

    View view;
    target.authStatusTv = Utils.findRequiredViewAsType(source, R.id.auth_status_tv, "field 'authStatusTv'", TextView.class);
    // The activity has no field for these ids, so this binding holds the only reference needed to
    // remove the listener in unbind.
    view = Utils.findRequiredView(source, R.id.modify_psw_tv, "method 'onClick'");
    modifyPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw_tv, "method 'onClick'");
    forgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_ll, "method 'onClick'");
    authLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws before touching any view.
    PayManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authStatusTv = null;

    modifyPswView.setOnClickListener(null);
    modifyPswView = null;
    forgetPswView.setOnClickListener(null);
    forgetPswView = null;
    authLlView.setOnClickListener(null);
    authLlView = null;
  }
}
