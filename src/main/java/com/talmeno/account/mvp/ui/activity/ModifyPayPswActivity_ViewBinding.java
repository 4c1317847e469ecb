/*
 * Binds pswInputV, hintTv and cancelTv from a root view, requiring each id to exist and to have
 * the stated type. unbind nulls all three fields and refuses to run a second time.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

import me.jessyan.linkui.commonres.weight.editview.PasswordInputView;

public class ModifyPayPswActivity_ViewBinding implements Unbinder {
  private ModifyPayPswActivity target;

  public ModifyPayPswActivity_ViewBinding(ModifyPayPswActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPswActivity_ViewBinding(ModifyPayPswActivity target, View source) {
    this.target = target;

    target.pswInputV = Utils.findRequiredViewAsType(source, R.id.psw_input_v, "field 'pswInputV'", PasswordInputView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPayPswActivity target = this.target;
    // target is nulled first, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswInputV = null;
    target.hintTv = null;
    target.cancelTv = null;
  }
}
