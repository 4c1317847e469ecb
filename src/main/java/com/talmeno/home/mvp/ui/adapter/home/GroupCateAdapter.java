/*
 * Shows a GroupCate item in a multitype list as a row of category tabs. Every bind builds a fresh
 * CommonNavigator with a CateTabAdapter over the item's titles, attaches it to the holder's
 * MagicIndicator and moves the indicator to the item's selected position. Tab taps travel through
 * CateTabAdapter to the OnTabSelectListener passed in here. The highlighted tab comes only from
 * getSelectPosition, so it changes only when the item is rebound with a new value.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R;
import com.talmeno.home.mvp.model.entity.GroupCate;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GroupCateAdapter extends com.drakeet.multitype.ItemViewBinder {

    /**
     * Receives the zero-based index of a tapped tab.
     */
    public interface OnTabSelectListener{
        void onTabSelected(int index);
    }

    /**
     * The same listener is handed to every CateTabAdapter this binder creates.
     */
    OnTabSelectListener tabListener;
    ImageLoader imageLoader;
    public GroupCateAdapter(OnTabSelectListener listener){
        super();
        this.tabListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((GroupCateHolder) holder, (GroupCate) item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((GroupCateHolder) holder);
    }

    public GroupCateHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_group_cate, parent, false);
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        return new GroupCateHolder(view);
    }

    public void bindHolder(GroupCateHolder holder, GroupCate item) {
        // Visibility is reset on every bind rather than carried over from a holder's earlier use.
        holder.tabContainer.setVisibility(View.VISIBLE);
        // A new navigator and adapter are built on each bind, so titles always come from the item
        // currently bound.
        CommonNavigator navigator = new CommonNavigator(holder.itemView.getContext());
        // In adjust mode the titles share the available width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CateTabAdapter(item.getGroupCates(), holder.tabIndicator, tabListener));
        holder.tabIndicator.setNavigator(navigator);
        holder.tabIndicator.onPageSelected(item.getSelectPosition());
        // No ViewPager drives this indicator, so the zero-offset scroll call places the line
        // directly under the tab just marked as selected.
        holder.tabIndicator.onPageScrolled(item.getSelectPosition(), 0,0);
    }

    public void recycleHolder(GroupCateHolder holder) {
        super.onViewRecycled(holder);
    }

    static class GroupCateHolder extends RecyclerView.ViewHolder {

        MagicIndicator tabIndicator;
        FrameLayout tabContainer;

        GroupCateHolder(View itemView) {
            super(itemView);
            tabIndicator = itemView.findViewById(R.id.group_cate_tab);
            tabContainer = itemView.findViewById(R.id.group_cate_tab_fl);
        }
    }
}
