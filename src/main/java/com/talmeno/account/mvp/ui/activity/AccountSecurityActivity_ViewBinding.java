package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

/**
 * Wires AccountSecurityActivity's two text views and three clickable rows from a source view. Each
 * row gets a debouncing listener that forwards to target.onClick, which tells the rows apart by
 * id. unbind clears the fields and listeners once; a second call throws IllegalStateException.
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * Each row is stored only so unbind can detach its listener.
   */
  private View phoneView;

  private View authView;

  private View cancellationView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Both text views are required; a missing id throws, and the quoted field name appears in the
    // message.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.authStatusTv = Utils.findRequiredViewAsType(source, R.id.auth_status_tv, "field 'authStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_ll, "method 'onClick'");
    phoneView = view;
    // Debouncing drops rapid repeat taps, so the phone screen is not started twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_ll, "method 'onClick'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellation_ll, "method 'onClick'");
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A null target marks bindings already cleared. Nulling it next makes a second unbind fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means it no longer holds views from the old layout.
    target.phoneTv = null;
    target.authStatusTv = null;

    phoneView.setOnClickListener(null);
    phoneView = null;
    authView.setOnClickListener(null);
    authView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
  }
}
