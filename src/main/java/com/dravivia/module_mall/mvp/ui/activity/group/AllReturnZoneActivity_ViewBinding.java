/*
 * Connects AllReturnZoneActivity's fields to views in its layout and routes clicks on the
 * toolbar's right view to the activity's onClick. The constructor looks up each view by id and
 * assigns it. unbind undoes those assignments and detaches the click listener, and it may run only
 * once per binding.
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

public class AllReturnZoneActivity_ViewBinding implements Unbinder {
    private AllReturnZoneActivity target;
    private View rightTvView;

    public AllReturnZoneActivity_ViewBinding(AllReturnZoneActivity allReturnZoneActivity) {
        // Given only the activity, views are searched from its window's decor view, so the layout
        // must already be set.
        this(allReturnZoneActivity, allReturnZoneActivity.getWindow().getDecorView());
    }

    public AllReturnZoneActivity_ViewBinding(AllReturnZoneActivity allReturnZoneActivity, View view) {
        this.target = allReturnZoneActivity;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        allReturnZoneActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        allReturnZoneActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.public_toolbar_trans, "field 'toolbar'", Toolbar.class);
        allReturnZoneActivity.bgIv = Utils.findRequiredViewAsType(view, R.id.bg_iv, "field 'bgIv'", ImageView.class);
        allReturnZoneActivity.contentFl = Utils.findRequiredView(view, R.id.content_fl, "field 'contentFl'");
        View findRequiredView = Utils.findRequiredView(view, R.id.public_toolbar_right_tv, "field 'rightTv' and method 'onClick'");
        allReturnZoneActivity.rightTv = findRequiredView;
        this.rightTvView = findRequiredView;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // forwarding to onClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                allReturnZoneActivity.onClick(view2);
            }
        });
        allReturnZoneActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_v, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllReturnZoneActivity allReturnZoneActivity = this.target;
        // A second unbind finds target null and throws, because the first one already cleared it.
        if (allReturnZoneActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        allReturnZoneActivity.recyclerView = null;
        allReturnZoneActivity.toolbar = null;
        allReturnZoneActivity.bgIv = null;
        allReturnZoneActivity.contentFl = null;
        allReturnZoneActivity.rightTv = null;
        allReturnZoneActivity.refreshLayout = null;
        // rightTvView is kept separately so the click listener can still be removed after the
        // activity's rightTv field is nulled above.
        this.rightTvView.setOnClickListener(null);
        this.rightTvView = null;
    }
}
