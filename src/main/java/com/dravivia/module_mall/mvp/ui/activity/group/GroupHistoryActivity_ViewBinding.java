/*
 * Binds GroupHistoryActivity's tab strip and pager fields to views found by id, and clears them
 * again in unbind. Lookup throws if either id is missing or has the wrong type.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GroupHistoryActivity_ViewBinding implements Unbinder {
  private GroupHistoryActivity target;

  @UiThread
  public GroupHistoryActivity_ViewBinding(GroupHistoryActivity target) {
    // Searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHistoryActivity_ViewBinding(GroupHistoryActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind call throw.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
