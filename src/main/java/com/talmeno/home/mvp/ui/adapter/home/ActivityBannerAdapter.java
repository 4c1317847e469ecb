/*
 * Renders a HomeActivityBanner item inside a multitype list as a carousel whose pages come from
 * the item's banner list. Each holder looks up its Banner once and registers it with the lifecycle
 * of its context. On bind it installs a RoundedBannerAdapter and a click handler, but only when
 * the item differs from the one last bound. Taps are debounced per page and then passed to
 * BannerNavigator, and a recycled holder has its carousel stopped before the base recycling runs.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R;
import com.talmeno.home.mvp.model.entity.HomeActivityBanner;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import me.jessyan.linkui.commonres.adapter.RoundedBannerAdapter;
import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class ActivityBannerAdapter extends com.drakeet.multitype.ItemViewBinder {

    /**
     * Replaced with the app component's image loader each time a holder is created.
     */
    ImageLoader imageLoader;

    public ActivityBannerAdapter(){
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((ActivityBannerHolder) holder, (HomeActivityBanner) item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((ActivityBannerHolder) holder);
    }

    public ActivityBannerHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_activity_banner, parent, false);
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        ActivityBannerHolder holder = new ActivityBannerHolder(view);
        // The cast requires the banner's context to be a LifecycleOwner; any other context throws
        // ClassCastException while the holder is being created.
        holder.banner.addBannerLifecycleObserver((LifecycleOwner) holder.banner.getContext());//添加生命周期观察者
        return holder;
    }

    public void bindHolder(ActivityBannerHolder holder, HomeActivityBanner item) {
        // The banner is set up only when the bound item differs, by equals, from the one in the
        // tag. Rebinding the same item keeps the existing adapter and listener.
        if(!item.equals(holder.banner.getTag())) {
            holder.banner.setTag(item);

            (((RecyclerView)holder.banner.getViewPager2().getChildAt(0))).setNestedScrollingEnabled(false);
            RoundedBannerAdapter bannerAdapter = new RoundedBannerAdapter(item.getBanners(), 0);
            // Because this runs only for a new item, the pages show the list as it was when that
            // item was first bound to this holder.
            holder.banner.setAdapter(bannerAdapter);
            holder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The debounce key adds the page position to the banner's view id, so each
                    // page is debounced on its own; for example, id 100 and position 2 give key
                    // 102.
                    if (ClickUtils.isFastClick(holder.banner.getId()+position)) {
                        return;
                    }
                    // The page is looked up by position in the item captured when the listener was
                    // set, which is the same item stored in the tag.
                    BannerNavigator.navigateBanner(holder.itemView.getContext(), item.getBanners().get(position));
                }
            });
        }
    }

    public void recycleHolder(ActivityBannerHolder holder) {
        // The carousel is stopped before the holder is handed back, so an off-screen banner does
        // not keep advancing its pages.
        holder.banner.stop();
        super.onViewRecycled(holder);
    }

    static class ActivityBannerHolder extends RecyclerView.ViewHolder {

        Banner banner;
        
        ActivityBannerHolder(View itemView) {
            super(itemView);
            // The layout must contain a Banner with id mall_banner; otherwise banner is null and
            // createHolder fails on the lifecycle call.
            banner = itemView.findViewById(R.id.mall_banner);
        }
    }
}
