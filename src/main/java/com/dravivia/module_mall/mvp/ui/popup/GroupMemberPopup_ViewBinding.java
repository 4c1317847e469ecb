/*
 * Attaches GroupMemberPopup's list view by id and routes clicks on the close view to its onClick
 * through a debouncing listener. unbind clears both and may run once.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupMemberPopup_ViewBinding implements Unbinder {
  private GroupMemberPopup target;

  /**
   * Kept only so unbind can remove the close listener.
   */
  private View closeIvView;

  public GroupMemberPopup_ViewBinding(GroupMemberPopup target) {
    this(target, target);
  }

  public GroupMemberPopup_ViewBinding(final GroupMemberPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupMemberPopup target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
