/*
 * Assigns SysNoticeHolder's content and time text views from the item view and nulls them in
 * unbind.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class SysNoticeHolder_ViewBinding implements Unbinder {
  private SysNoticeHolder target;

  public SysNoticeHolder_ViewBinding(SysNoticeHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view there is not a TextView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SysNoticeHolder target = this.target;
    // unbind works only once: the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.timeTv = null;
  }
}
