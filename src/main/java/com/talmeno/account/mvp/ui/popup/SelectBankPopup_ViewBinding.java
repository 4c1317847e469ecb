/*
 * Looks up bank_rv under a source view and stores it in SelectBankPopup.bankRv, throwing if it is
 * missing or not a RecyclerView. unbind nulls that field and the target, and a second call throws
 * IllegalStateException.
 */
package com.talmeno.account.mvp.ui.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class SelectBankPopup_ViewBinding implements Unbinder {
  private SelectBankPopup target;

  public SelectBankPopup_ViewBinding(SelectBankPopup target) {
    this(target, target);
  }

  public SelectBankPopup_ViewBinding(SelectBankPopup target, View source) {
    this.target = target;

    target.bankRv = Utils.findRequiredViewAsType(source, R.id.bank_rv, "field 'bankRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectBankPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankRv = null;
  }
}
