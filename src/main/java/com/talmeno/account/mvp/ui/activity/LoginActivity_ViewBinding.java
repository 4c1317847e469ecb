/*
 * Connects LoginActivity's annotated fields to views in its layout. Taps on the get-code button,
 * the toolbar back control and the countdown text are routed to LoginActivity.onClick through
 * debouncing listeners. The constructor must run after the content view is set, because every
 * lookup is required and fails on a missing id. unbind reverses this work once, clearing the
 * fields and the listeners.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;
import com.tuo.customview.VerificationCodeView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View getCodeView;

  private View backView;

  private View countdownView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * view hierarchy.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.inputPhoneV = Utils.findRequiredView(source, R.id.input_phone_v, "field 'inputPhoneV'");
    target.inputCodev = Utils.findRequiredView(source, R.id.input_code_v, "field 'inputCodev'");
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = view;
    getCodeView = view;
    // The debouncing wrapper suppresses rapid repeated clicks before forwarding a tap to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "field 'backV' and method 'onClick'");
    target.backV = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.countdown_tv, "field 'countdownTv' and method 'onClick'");
    // Looked up as a plain view first, so the same instance serves as both the typed field and the
    // holder of the listener.
    target.countdownTv = Utils.castView(view, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    countdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code_v, "field 'codeV'", VerificationCodeView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.phoneHintTv = Utils.findRequiredViewAsType(source, R.id.phone_hint_tv, "field 'phoneHintTv'", TextView.class);
    target.ruleCb = Utils.findRequiredViewAsType(source, R.id.rule_cb, "field 'ruleCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhoneV = null;
    target.inputCodev = null;
    target.phoneEt = null;
    target.getCodeBtn = null;
    target.backV = null;
    target.ruleTv = null;
    target.countdownTv = null;
    target.codeV = null;
    target.videoView = null;
    target.phoneHintTv = null;
    target.ruleCb = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    countdownView.setOnClickListener(null);
    countdownView = null;
  }
}
