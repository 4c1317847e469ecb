/*
 * Connects AllReturnTakeMoneyrPopup's views and click handler. It assigns moneyTv and confirmBtn
 * and routes taps on confirm_btn and close_iv to the popup's onClick. The listeners' views are
 * kept so unbind can detach them.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class AllReturnTakeMoneyrPopup_ViewBinding implements Unbinder {
  private AllReturnTakeMoneyrPopup target;

  private View view3604;

  private View view3600;

  /**
   * Uses the popup itself as the root in which ids are searched.
   */
  public AllReturnTakeMoneyrPopup_ViewBinding(AllReturnTakeMoneyrPopup target) {
    this(target, target);
  }

  public AllReturnTakeMoneyrPopup_ViewBinding(final AllReturnTakeMoneyrPopup target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // confirm_btn supplies both a field and a click target, so it is looked up once and then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    // Kept so unbind can remove the listener. close_iv below has no field, so its saved reference
    // is the only handle to it.
    view3604 = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to the popup's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    view3600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllReturnTakeMoneyrPopup target = this.target;
    // Guards against a second unbind, which would otherwise dereference null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.confirmBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the popup.
    view3604.setOnClickListener(null);
    view3604 = null;
    view3600.setOnClickListener(null);
    view3600 = null;
  }
}
