/*
 * Binds a HomeInfo item into one MultiType list row that holds an icon view, an image banner and a
 * rocket view. Creating a holder inflates the row and caches its views. Each bind sets the icons,
 * and only when the item differs from the one tagged on the banner does it show or hide the banner
 * area and rebuild the banner, its click handling, its listeners and the rocket view's log. The
 * fields homeInfo, currentPosition and isAttached belong to the binder, so every holder shares
 * them: the page callback records the selected page, and the attach listener uses it to move the
 * banner on after a re-attach.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drakeet.multitype.ItemViewBinder;
import com.talmeno.home.R;
import com.talmeno.home.mvp.model.entity.HomeInfo;
import com.talmeno.home.mvp.ui.holder.home.IconHolder;
import com.talmeno.home.mvp.ui.weight.RocketView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import me.jessyan.linkui.commonres.adapter.ImageBannerAdapter;
import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class HomeIconBinder extends ItemViewBinder<HomeInfo, HomeIconBinder.IconViewHolder> {

    HomeInfo homeInfo;
    /**
     * Real banner index of the last selected page, written by pageChangeCallback and read by
     * bannerAttachListener.
     */
    int currentPosition = 0;
    /**
     * Set to false on any banner detach, and back to true only by a fresh banner setup in
     * bindData; while it is false, each attach moves the banner.
     */
    boolean isAttached = true;
    @Override
    public IconViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, HomeInfo item) {
        bindData(holder, item);
    }

    @Override
    public void onViewRecycled(IconViewHolder holder) {
        unbind(holder);
    }

    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public IconViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_home_icon_log, parent, false);
        // Fetched from the app component through the row's context; each new holder overwrites the
        // value.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        return new IconViewHolder(itemView);
    }

    public void bindData(IconViewHolder holder, HomeInfo info) {
        this.homeInfo = info;
        holder.iconView.setData(info.getIcon());
        // The banner tag holds the item it was last set up with
        if (!info.equals(holder.banner.getTag())) {
            // A null or empty list hides the whole banner area and sets no tag, so the next bind
            // checks this item again.
            if (info.getBannerList() != null && info.getBannerList().size() > 0) {
                holder.bannerContainer.setVisibility(View.VISIBLE);
                isAttached = true;
                updateRoundBanner(holder, info);
            } else {
                holder.bannerContainer.setVisibility(View.GONE);
            }


        }
    }
    private void updateRoundBanner(IconViewHolder holder, HomeInfo info) {
        // Tagging marks this holder as set up for info, so a later bind with an equal item skips
        // this method entirely.
        holder.banner.setTag(info);
        ((RecyclerView) holder.banner.getViewPager2().getChildAt(0)).setNestedScrollingEnabled(false);
        ImageBannerAdapter adapter = new ImageBannerAdapter(info.getBannerList());
        holder.banner.setAdapter(adapter);
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (ClickUtils.isFastClick(holder.banner.getId() + position)) {
                    return;
                }
                BannerNavigator.navigateBanner(holder.itemView.getContext(), info.getBannerList().get(position));
            }
        });
        // Removing before adding leaves exactly one registration of each shared callback and
        // listener when a holder is set up again.
        holder.banner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
        holder.banner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback);
        holder.banner.removeOnAttachStateChangeListener(bannerAttachListener);
        holder.banner.addOnAttachStateChangeListener(bannerAttachListener);

        // The rocket log is refreshed only here, so it changes only for a changed item with a
        // non-empty banner list.
        holder.rocketView.setHisList(info.getWithdrawLog());
        holder.rocketView.removeOnAttachStateChangeListener(rocketAttachListener);
        holder.rocketView.addOnAttachStateChangeListener(rocketAttachListener);
    }

    public void unbind(IconViewHolder holder) {
        // The tag is kept on recycle, so rebinding an equal item to this holder skips the banner
        // setup.
        holder.banner.stop();
        super.onViewRecycled(holder);
    }




    /**
     * Starts the rocket view when it is attached to a window and stops it on detach.
     */
    View.OnAttachStateChangeListener rocketAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            ((RocketView) v).start();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            ((RocketView) v).stop();
        }
    };
    // After a re-attach, moves the banner on from the last selected page
    View.OnAttachStateChangeListener bannerAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            Banner banner = (Banner) v;
            if (!isAttached) {
                // Example: last real page 2 gives setCurrentItem(4); when currentPosition equals
                // getItemCount() - 1, it goes to item 1 instead.
                if (currentPosition == banner.getItemCount() - 1) {
                    banner.setCurrentItem(1);
                } else {
                    banner.setCurrentItem(currentPosition + 2);
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            isAttached = false;
        }
    };

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Reads the item bound last, and skips it when that item has no banner list.
            if (homeInfo.getBannerList() == null) {
                return;
            }
            // Converts the looping pager position into an index of the banner list, which the
            // attach listener resumes from.
            currentPosition = BannerUtils.getRealPosition(true, position, homeInfo.getBannerList().size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };


    /**
     * Looks up the four row views once per inflated row; bannerContainer wraps the banner and is
     * hidden for items without banners.
     */
    static class IconViewHolder extends RecyclerView.ViewHolder {
        IconHolder iconView;
        Banner banner;
        RocketView rocketView;
        View bannerContainer;

        IconViewHolder(View itemView) {
            super(itemView);
            iconView = (IconHolder) itemView.findViewById(R.id.iconV);
            banner = (Banner) itemView.findViewById(R.id.mall_banner);
            rocketView = (RocketView) itemView.findViewById(R.id.rocketView);
            bannerContainer = itemView.findViewById(R.id.banner_fl);
        }
    }
}
