/*
 * Binds the list, toolbar, background image, content container, right toolbar view and refresh
 * layout into NewbornZoneActivity, and sends clicks on the right view to its onClick. unbind nulls
 * those fields, detaches the listener and throws if it is called a second time.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class NewbornZoneActivity_ViewBinding implements Unbinder {
  private NewbornZoneActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's rightTv field has been nulled.
   */
  private View rightTvView;

  public NewbornZoneActivity_ViewBinding(NewbornZoneActivity target) {
    // Uses the decor view as the search root, so the lookups cover the whole window. The content
    // view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewbornZoneActivity_ViewBinding(final NewbornZoneActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar_trans, "field 'toolbar'", Toolbar.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    // contentFl is bound as a plain View with no type check, which suffices because the activity
    // only sets its background colour.
    target.contentFl = Utils.findRequiredView(source, R.id.content_fl, "field 'contentFl'");
    // Fetched as a plain View because it serves as both the rightTv field and a click source. The
    // activity stores the rule image list in its tag.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = view;
    rightTvView = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so
    // the rules popup is not shown twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewbornZoneActivity target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.bgIv = null;
    target.contentFl = null;
    target.rightTv = null;
    target.refreshLayout = null;

    // Removing the listener ends the reference from the view back to the activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
