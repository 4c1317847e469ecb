/*
 * Connects NoticeSetActivity's switch fields to its layout and routes their clicks to its onClick.
 * The second constructor repeats the same steps for each id: find the view under the root, cast it
 * to SwitchButton and store it in the activity field, remember it here, then attach a listener
 * that calls target.onClick with the tapped view. unbind clears the activity fields, then detaches
 * and drops each remembered view, and it can run only once.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.R;

/**
 * Binds nine switches. Each also gets a click listener, and the binding keeps a reference to each
 * so unbind can detach it.
 */
public class NoticeSetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here is how a second unbind is detected.
   */
  private NoticeSetActivity target;

  /**
   * One field per clickable switch.
   */
  private View msgNoticeView;
  private View supportNoticeView;
  private View newFollowView;
  private View commentNoticeView;
  private View atNoticeView;
  private View privateLetterNoticeView;
  private View startLiveNoticeView;
  private View officialNoticeView;
  private View freightNoticeView;

  /**
   * Searches the window's decor view, so every id must be present in the activity window's tree.
   */
  public NoticeSetActivity_ViewBinding(NoticeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners capture the final parameter target, not this binding's field. Clearing the field
   * therefore does not stop them; only removing the listeners does.
   */
  public NoticeSetActivity_ViewBinding(final NoticeSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when the id
    // is absent. A missing switch therefore fails at bind time rather than later in onClick.
    view = Utils.findRequiredView(source, R.id.msg_notice_sb, "field 'msgNoticeSb' and method 'onClick'");
    // castView throws if the view found is not a SwitchButton.
    target.msgNoticeSb = Utils.castView(view, R.id.msg_notice_sb, "field 'msgNoticeSb'", SwitchButton.class);
    msgNoticeView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has run the re-enable step posted by the previous click. That flag is shared by all such
    // listeners, so two taps in that window reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view passed to onClick is the tapped switch, and onClick tells the nine apart by getId.
    view = Utils.findRequiredView(source, R.id.support_notice_sb, "field 'supportNoticeSb' and method 'onClick'");
    target.supportNoticeSb = Utils.castView(view, R.id.support_notice_sb, "field 'supportNoticeSb'", SwitchButton.class);
    supportNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_follow_sb, "field 'newFollowSb' and method 'onClick'");
    target.newFollowSb = Utils.castView(view, R.id.new_follow_sb, "field 'newFollowSb'", SwitchButton.class);
    newFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_notice_sb, "field 'commentNoticeSb' and method 'onClick'");
    target.commentNoticeSb = Utils.castView(view, R.id.comment_notice_sb, "field 'commentNoticeSb'", SwitchButton.class);
    commentNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_notice_sb, "field 'atNoticeSb' and method 'onClick'");
    target.atNoticeSb = Utils.castView(view, R.id.at_notice_sb, "field 'atNoticeSb'", SwitchButton.class);
    atNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_letter_notice_sb, "field 'privateLetterNoticeSb' and method 'onClick'");
    target.privateLetterNoticeSb = Utils.castView(view, R.id.private_letter_notice_sb, "field 'privateLetterNoticeSb'", SwitchButton.class);
    privateLetterNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_live_notice_sb, "field 'startLiveNoticeSb' and method 'onClick'");
    target.startLiveNoticeSb = Utils.castView(view, R.id.start_live_notice_sb, "field 'startLiveNoticeSb'", SwitchButton.class);
    startLiveNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.official_notice_sb, "field 'officialNoticeSb' and method 'onClick'");
    target.officialNoticeSb = Utils.castView(view, R.id.official_notice_sb, "field 'officialNoticeSb'", SwitchButton.class);
    officialNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.freight_notice_sb, "field 'freightNoticeSb' and method 'onClick'");
    target.freightNoticeSb = Utils.castView(view, R.id.freight_notice_sb, "field 'freightNoticeSb'", SwitchButton.class);
    freightNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The activity's fields go null first, then each listener is removed, so the switches no longer
   * reference the activity through them.
   */
  @Override
  public void unbind() {
    NoticeSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgNoticeSb = null;
    target.supportNoticeSb = null;
    target.newFollowSb = null;
    target.commentNoticeSb = null;
    target.atNoticeSb = null;
    target.privateLetterNoticeSb = null;
    target.startLiveNoticeSb = null;
    target.officialNoticeSb = null;
    target.freightNoticeSb = null;

    // The remembered views are needed here because the activity fields were already cleared above.
    msgNoticeView.setOnClickListener(null);
    msgNoticeView = null;
    supportNoticeView.setOnClickListener(null);
    supportNoticeView = null;
    newFollowView.setOnClickListener(null);
    newFollowView = null;
    commentNoticeView.setOnClickListener(null);
    commentNoticeView = null;
    atNoticeView.setOnClickListener(null);
    atNoticeView = null;
    privateLetterNoticeView.setOnClickListener(null);
    privateLetterNoticeView = null;
    startLiveNoticeView.setOnClickListener(null);
    startLiveNoticeView = null;
    officialNoticeView.setOnClickListener(null);
    officialNoticeView = null;
    freightNoticeView.setOnClickListener(null);
    freightNoticeView = null;
  }
}
