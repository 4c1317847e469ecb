/*
 * Binds CheckAuthActivity's four input and display views, plus the send-code text, from a root
 * view. Clicks on send-code and next are sent to the activity's onClick, which tells the two apart
 * by view id. unbind nulls those five fields, detaches both listeners, and throws on a second
 * call.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class CheckAuthActivity_ViewBinding implements Unbinder {
  private CheckAuthActivity target;

  private View sendCodeView;

  private View nextView;

  public CheckAuthActivity_ViewBinding(CheckAuthActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public CheckAuthActivity_ViewBinding(final CheckAuthActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onClick'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next button is looked up only for its click listener, so a layout missing next_tv fails
    // binding here.
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckAuthActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after the instance reference is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.idEt = null;
    target.phoneTv = null;
    target.codeEt = null;
    target.sendCodeTv = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
