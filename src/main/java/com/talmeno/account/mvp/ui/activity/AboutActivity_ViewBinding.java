/*
 * Wires AboutActivity's layout to its field and its click handler. The constructor finds the
 * version text view and the three policy rows in a source view and keeps each row. It gives each
 * row a debouncing listener that forwards to target.onClick. unbind undoes this once; a second
 * call throws IllegalStateException.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Each row is kept only so unbind can remove its listener later.
   */
  private View termsOfServiceView;

  private View privacyPolicyView;

  private View communityPolicyView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the quoted text names the field in the
    // error message.
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.terms_of_service, "method 'onClick'");
    termsOfServiceView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap sends a single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_policy, "method 'onClick'");
    communityPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A null target means unbind already ran; clearing the target next makes any repeat call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionNameTv = null;

    // Listeners are removed before the references are dropped, so the rows no longer call back
    // into the activity.
    termsOfServiceView.setOnClickListener(null);
    termsOfServiceView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    communityPolicyView.setOnClickListener(null);
    communityPolicyView = null;
  }
}
