/*
 * Binds InviteActivity's code field, video view and confirm button to views found by id. Taps on
 * the confirm button and the skip row go through debouncing listeners to the activity's onClick.
 * unbind nulls those fields, detaches both listeners and throws IllegalStateException if it is
 * called a second time.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

import me.jessyan.linkui.commonres.weight.videoview.LoginViewView;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View confirmBtnView;

  private View skipView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", LoginViewView.class);
    View view;
    // The confirm button is both a field and a click source, so the same view is stored on the
    // activity and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = view;
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onClick'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // target is read and set to null before anything else, so a repeated unbind fails at once
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEt = null;
    target.videoView = null;
    target.confirmBtn = null;

    // Both listeners are removed so the views stop referring to the activity through them.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
