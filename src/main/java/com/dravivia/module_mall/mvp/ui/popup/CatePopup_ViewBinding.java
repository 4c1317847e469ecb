/*
 * Wires CatePopup by assigning its RecyclerView and content container and routing taps on more_iv
 * to onClick. unbind clears all of this, and a second unbind throws.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class CatePopup_ViewBinding implements Unbinder {
  private CatePopup target;

  private View view3952;

  public CatePopup_ViewBinding(CatePopup target) {
    this(target, target);
  }

  /**
   * Ids are looked up under source. The one-argument constructor passes the popup itself as
   * source.
   */
  public CatePopup_ViewBinding(final CatePopup target, View source) {
    this.target = target;

    View view;
    target.cateRv = Utils.findRequiredViewAsType(source, R.id.cate_rv, "field 'cateRv'", RecyclerView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    // more_iv has no field, only a click handler, so the view is kept solely for detaching its
    // listener later.
    view = Utils.findRequiredView(source, R.id.more_iv, "method 'onClick'");
    view3952 = view;
    // Repeat taps are debounced before reaching the popup's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CatePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so any later unbind hits the guard above.
    this.target = null;

    target.cateRv = null;
    target.contentLl = null;

    // Detaching the listener releases the anonymous class's reference to the popup.
    view3952.setOnClickListener(null);
    view3952 = null;
  }
}
