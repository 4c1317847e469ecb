/*
 * Wires TeenagersActivity to its layout. It finds the teenagers_sb view, stores it in teenagersSb
 * as a SwitchButton, and routes its clicks to onClick through a debouncing listener. unbind undoes
 * both steps and may be called only once.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.R;

public class TeenagersActivity_ViewBinding implements Unbinder {
  private TeenagersActivity target;

  /**
   * The same view as teenagersSb, kept here so unbind can still detach the listener after the
   * activity's field is cleared.
   */
  private View teenagersSbView;

  public TeenagersActivity_ViewBinding(TeenagersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeenagersActivity_ViewBinding(final TeenagersActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, because the same reference is needed for the field, the
    // listener and the unbind.
    view = Utils.findRequiredView(source, R.id.teenagers_sb, "field 'teenagersSb' and method 'onClick'");
    target.teenagersSb = Utils.castView(view, R.id.teenagers_sb, "field 'teenagersSb'", SwitchButton.class);
    teenagersSbView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeenagersActivity target = this.target;
    // target is nulled before anything is cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teenagersSb = null;

    // Removing the listener releases the anonymous listener, which captures the activity.
    teenagersSbView.setOnClickListener(null);
    teenagersSbView = null;
  }
}
