/*
 * Looks up LogNoticeHolder's five views in the row by id and casts each to its field type. It then
 * nulls them all on unbind, so the holder stops referencing the views.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class LogNoticeHolder_ViewBinding implements Unbinder {
  private LogNoticeHolder target;

  public LogNoticeHolder_ViewBinding(LogNoticeHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if its id is missing or the view has a different type, so
    // the layout has to contain all five ids.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_iv, "field 'faceIv'", ImageView.class);
    target.logisticsTv = Utils.findRequiredViewAsType(source, R.id.logistics_tv, "field 'logisticsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogNoticeHolder target = this.target;
    // target is nulled first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.contentTv = null;
    target.timeTv = null;
    target.faceIv = null;
    target.logisticsTv = null;
  }
}
