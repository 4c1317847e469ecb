/*
 * Connects SetActivity's five view fields and twelve clickable views to the activity. Every tap
 * goes through a debouncing listener to SetActivity.onClick, which branches on the view id.
 * host_sb is both a field and a click target, so it is looked up once and cast to SwitchButton.
 * unbind clears the fields, detaches all twelve listeners and drops the stored views, and it
 * throws if the binding was already cleared.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Each stored view below exists only so unbind can detach its listener; there is one for each id
   * in SetActivity's onClick annotation.
   */
  private View viewHostSb;

  private View viewLogOutTv;

  private View viewAccountSecurityTv;

  private View viewPrivacyTv;

  private View viewNoticeTv;

  private View viewCommonTv;

  private View viewAboutTv;

  private View viewFeedbackTv;

  private View viewInviteLl;

  private View viewUserInfoTv;

  private View viewTeenagersTv;

  private View viewPayManageTv;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup fails immediately when its id is missing from source, so a layout that drops one
   * of these views breaks binding instead of failing later in onClick.
   */
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.inviteStatusTv = Utils.findRequiredViewAsType(source, R.id.invite_status_tv, "field 'inviteStatusTv'", TextView.class);
    target.inviteParentLl = Utils.findRequiredViewAsType(source, R.id.invite_parent_ll, "field 'inviteParentLl'", LinearLayout.class);
    target.hostHintTv = Utils.findRequiredViewAsType(source, R.id.host_hint_tv, "field 'hostHintTv'", TextView.class);
    // A single lookup serves both the hostSb field and its click handler.
    view = Utils.findRequiredView(source, R.id.host_sb, "field 'hostSb' and method 'onClick'");
    // castView throws if the host_sb view is not a SwitchButton.
    target.hostSb = Utils.castView(view, R.id.host_sb, "field 'hostSb'", SwitchButton.class);
    viewHostSb = view;
    // Clicks on the switch also reach onClick, where the host_sb branch stores the ISDEBUG flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hostLl = Utils.findRequiredViewAsType(source, R.id.host_ll, "field 'hostLl'", LinearLayout.class);
    // Views bound only for clicks skip the cast, because onClick compares ids and never needs
    // their concrete type.
    view = Utils.findRequiredView(source, R.id.log_out_tv, "method 'onClick'");
    viewLogOutTv = view;
    // Each listener forwards to the same onClick, so a new clickable view added here also needs a
    // matching id branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_tv, "method 'onClick'");
    viewAccountSecurityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_tv, "method 'onClick'");
    viewPrivacyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_tv, "method 'onClick'");
    viewNoticeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_tv, "method 'onClick'");
    viewCommonTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tv, "method 'onClick'");
    viewAboutTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // feedback_tv and privacy_tv both open web pages whose URLs come from the h5_cache entry in
    // onClick.
    view = Utils.findRequiredView(source, R.id.feedback_tv, "method 'onClick'");
    viewFeedbackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_ll, "method 'onClick'");
    viewInviteLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.teenagers_tv, "method 'onClick'");
    viewTeenagersTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_tv, "method 'onClick'");
    viewUserInfoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_manage_tv, "method 'onClick'");
    viewPayManageTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so its fields can still be cleared after this.target is nulled.
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.inviteStatusTv = null;
    target.inviteParentLl = null;
    target.hostHintTv = null;
    target.hostSb = null;
    target.hostLl = null;

    // Detaching the listeners keeps a late tap from calling onClick on an activity whose bound
    // fields are now null.
    viewHostSb.setOnClickListener(null);
    viewHostSb = null;
    viewLogOutTv.setOnClickListener(null);
    viewLogOutTv = null;
    viewAccountSecurityTv.setOnClickListener(null);
    viewAccountSecurityTv = null;
    viewPrivacyTv.setOnClickListener(null);
    viewPrivacyTv = null;
    viewNoticeTv.setOnClickListener(null);
    viewNoticeTv = null;
    viewCommonTv.setOnClickListener(null);
    viewCommonTv = null;
    viewAboutTv.setOnClickListener(null);
    viewAboutTv = null;
    viewFeedbackTv.setOnClickListener(null);
    viewFeedbackTv = null;
    viewInviteLl.setOnClickListener(null);
    viewInviteLl = null;
    viewTeenagersTv.setOnClickListener(null);
    viewTeenagersTv = null;
    viewUserInfoTv.setOnClickListener(null);
    viewUserInfoTv = null;
    viewPayManageTv.setOnClickListener(null);
    viewPayManageTv = null;
  }
}
