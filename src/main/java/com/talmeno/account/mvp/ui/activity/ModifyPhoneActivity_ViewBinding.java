/*
 * Binds four views and routes clicks on get_code_btn and public_toolbar_right_tv to target.onClick
 * through DebouncingOnClickListener. Both clicked views are kept in fields so that unbind can
 * remove their listeners.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View getCodeView;

  private View rightView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    View view;
    // Each view is looked up once and cast, so the same View instance serves both as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_btn, "field 'getCodeTv'", TextView.class);
    getCodeView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.public_toolbar_right_tv, "field 'rightTv'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeEt = null;
    target.getCodeTv = null;
    target.rightTv = null;

    // Removing the listeners means the views no longer hold listeners that reference the cleared
    // target.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
