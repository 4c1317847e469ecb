/*
 * Binds LogisticsNoticeActivity's list field to the star_rv RecyclerView in its layout and clears
 * it on unbind. A second unbind call throws.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class LogisticsNoticeActivity_ViewBinding implements Unbinder {
  private LogisticsNoticeActivity target;

  public LogisticsNoticeActivity_ViewBinding(LogisticsNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookup is required, so a missing view fails at once instead of leaving the field null.
   */
  public LogisticsNoticeActivity_ViewBinding(LogisticsNoticeActivity target, View source) {
    this.target = target;

    target.noticeRv = Utils.findRequiredViewAsType(source, R.id.star_rv, "field 'noticeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeRv = null;
  }
}
