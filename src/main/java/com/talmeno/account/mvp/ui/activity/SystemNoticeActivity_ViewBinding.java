/*
 * Binds the activity's noticeRv field to the star_rv RecyclerView and clears it again on unbind.
 * The first unbind nulls target, so a second call throws.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    // Searches the whole window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
    this.target = target;

    // Throws with a message naming noticeRv if star_rv is missing or is not a RecyclerView.
    target.noticeRv = Utils.findRequiredViewAsType(source, R.id.star_rv, "field 'noticeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeRv = null;
  }
}
