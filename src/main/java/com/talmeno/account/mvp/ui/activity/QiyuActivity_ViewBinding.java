/*
 * Binds QiyuActivity's toolbar and right-side LinearLayout from a root view, which the
 * one-argument constructor takes from the window's decor view; unbind nulls both fields again.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class QiyuActivity_ViewBinding implements Unbinder {
  private QiyuActivity target;

  public QiyuActivity_ViewBinding(QiyuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiyuActivity_ViewBinding(QiyuActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredView(source, R.id.public_toolbar, "field 'toolbar'");
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QiyuActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rightLl = null;
  }
}
