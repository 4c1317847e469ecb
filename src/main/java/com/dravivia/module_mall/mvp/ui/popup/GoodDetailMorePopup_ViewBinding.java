/*
 * Binds GoodDetailMorePopup's two view fields and routes taps on five ids (close, home, message,
 * cart and share) to its single onClick. Every clickable view is kept in its own field so unbind
 * can detach its listener, and then target and the fields are cleared.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GoodDetailMorePopup_ViewBinding implements Unbinder {
  private GoodDetailMorePopup target;

  /**
   * Each of these five fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view3600;

  private View view3748;

  private View view3933;

  private View view3574;

  private View view4232;

  public GoodDetailMorePopup_ViewBinding(GoodDetailMorePopup target) {
    this(target, target);
  }

  /**
   * Views are searched under source. With the one-argument constructor, that is the popup itself.
   */
  public GoodDetailMorePopup_ViewBinding(final GoodDetailMorePopup target, View source) {
    this.target = target;

    View view;
    // Throws if content_ll is missing or is not a FrameLayout, which the popup's onCreate also
    // casts against.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", FrameLayout.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    // From here on each clickable view is looked up only for its handler, because none of them has
    // a field in the popup.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    view3600 = view;
    // All five listeners forward to the same onClick, which tells them apart by view id, and the
    // debouncing filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tv, "method 'onClick'");
    view3748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_tv, "method 'onClick'");
    view3933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_tv, "method 'onClick'");
    view3574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClick'");
    view4232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodDetailMorePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the guard instead of reaching the
    // cleared click views.
    this.target = null;

    target.contentLl = null;
    target.bgIv = null;

    // Detaching all five listeners drops every anonymous class's reference to the popup.
    view3600.setOnClickListener(null);
    view3600 = null;
    view3748.setOnClickListener(null);
    view3748 = null;
    view3933.setOnClickListener(null);
    view3933 = null;
    view3574.setOnClickListener(null);
    view3574 = null;
    view4232.setOnClickListener(null);
    view4232 = null;
  }
}
