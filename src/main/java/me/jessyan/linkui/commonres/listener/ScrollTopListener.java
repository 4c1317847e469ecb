/*
 * Reports changes in a RecyclerView's scroll position over EventBus, under the tag
 * appMainActivity/bottombarScorlTop.
 */
package me.jessyan.linkui.commonres.listener;

import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.linkui.commonsdk.utils.RecyclerViewUtils;

import org.simple.eventbus.EventBus;

public class ScrollTopListener extends RecyclerView.OnScrollListener {
    public boolean atTop = false;

    public ScrollTopListener() {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // atTop stores the latest RecyclerViewUtils.isNotAtTop result. An event carrying that
        // value is posted only when it changes, not on every scroll step.
        if (atTop != RecyclerViewUtils.isNotAtTop(recyclerView)) {
            atTop = RecyclerViewUtils.isNotAtTop(recyclerView);
            EventBus.getDefault().post(atTop, "appMainActivity/bottombarScorlTop");
        }
    }

    public boolean getAtTop() {
        return atTop;
    }
}
