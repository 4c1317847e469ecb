/*
 * Looks up the bank list RecyclerView by id in the activity's window decor view and stores it in
 * the activity's bankRv field. unbind clears that field and may run only once; a second call
 * throws IllegalStateException.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardActivity_ViewBinding(MyBankCardActivity target, View source) {
    this.target = target;

    target.bankRv = Utils.findRequiredViewAsType(source, R.id.bank_rv, "field 'bankRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankRv = null;
  }
}
