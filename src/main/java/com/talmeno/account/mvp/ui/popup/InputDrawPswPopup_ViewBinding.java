/*
 * Fills the passwordInputView, moneyTv and closeIv fields of InputDrawPswPopup by id from a source
 * view and clears them in unbind. It sets no listeners; the popup attaches its own in onCreate.
 * Each lookup throws if the id is missing or the view has another type, and unbind throws
 * IllegalStateException when called a second time.
 */
package com.talmeno.account.mvp.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

import me.jessyan.linkui.commonres.weight.editview.PasswordInputView;

public class InputDrawPswPopup_ViewBinding implements Unbinder {
  private InputDrawPswPopup target;

  public InputDrawPswPopup_ViewBinding(InputDrawPswPopup target) {
    this(target, target);
  }

  public InputDrawPswPopup_ViewBinding(InputDrawPswPopup target, View source) {
    this.target = target;

    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.psw_input_v, "field 'passwordInputView'", PasswordInputView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first while the popup's fields are still cleared
    // through it.
    InputDrawPswPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordInputView = null;
    target.moneyTv = null;
    target.closeIv = null;
  }
}
