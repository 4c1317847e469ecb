/*
 * Looks up MyFragment's views in the inflated layout and sends taps on the settings and message
 * icons to MyFragment.onClick. Each required lookup fails with a message naming the field if the
 * id is missing or has the wrong type. unbind clears every field and both listeners, and it may
 * run only once.
 */
package com.talmeno.account.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View setIvView;

  private View messageIvView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.myRv = Utils.findRequiredViewAsType(source, R.id.my_rv, "field 'myRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    // The view is kept in setIvView so that unbind can detach its listener.
    // DebouncingOnClickListener drops closely repeated taps before onClick applies its own check.
    view = Utils.findRequiredView(source, R.id.set_iv, "field 'setIv' and method 'onClick'");
    target.setIv = Utils.castView(view, R.id.set_iv, "field 'setIv'", ImageView.class);
    setIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same wiring for the message icon. Both icons share the single onClick method, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.message_iv, "field 'messageIv' and method 'onClick'");
    target.messageIv = Utils.castView(view, R.id.message_iv, "field 'messageIv'", ImageView.class);
    messageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTv'", TextView.class);
    target.messageUnreadCountTv = Utils.findRequiredViewAsType(source, R.id.message_unread_count_tv, "field 'messageUnreadCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRv = null;
    target.refreshLayout = null;
    target.toolBar = null;
    target.setIv = null;
    target.messageIv = null;
    target.titleTv = null;
    target.messageUnreadCountTv = null;

    // Removing the listeners stops the views from holding listeners that capture the fragment.
    setIvView.setOnClickListener(null);
    setIvView = null;
    messageIvView.setOnClickListener(null);
    messageIvView = null;
  }
}
