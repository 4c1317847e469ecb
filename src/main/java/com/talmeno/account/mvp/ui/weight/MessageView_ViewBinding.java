/*
 * Fills a MessageView's five view fields by finding each id under a source view, and nulls them
 * again on unbind. The one-argument constructor searches the view itself, which works because
 * MessageView inflates its children into itself.
 */
package com.talmeno.account.mvp.ui.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class MessageView_ViewBinding implements Unbinder {
  private MessageView target;

  public MessageView_ViewBinding(MessageView target) {
    this(target, target);
  }

  public MessageView_ViewBinding(MessageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the source must contain all five ids.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageView target = this.target;
    // The target is nulled by the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.msgTv = null;
    target.unreadTv = null;
  }
}
