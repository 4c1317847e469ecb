/*
 * Wires the modify-profile screen's views to its activity. It looks up the right toolbar text view
 * and the content edit text by id and stores them in the activity's fields. Clicks on the toolbar
 * text and on the clear icon both go to the activity's single onClick. unbind nulls those fields
 * and detaches both listeners, and may run only once.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

import me.jessyan.linkui.commonres.weight.editview.ContainsEmojiEditText;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity target;

  /**
   * Click views are kept here so unbind can remove their listeners; the clear icon has no activity
   * field of its own.
   */
  private View rightTvView;

  private View clearView;

  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.public_toolbar_right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.public_toolbar_right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // A second unbind call stops here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.contentEt = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
