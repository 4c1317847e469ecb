/*
 * Binds a HomeTopBanner into a list row that holds one looping image banner with a circle
 * indicator. A bind does the full banner setup only when the item differs from the banner's tag,
 * and recycling undoes it: it stops the banner, drops the page callback and attach listener, and
 * clears the tag. Page scrolling produces a colour that is sent to the bar through the EventBus.
 * The fields topBanner, currentPosition, isAttached and banner live on the binder, so every holder
 * shares them, and getBanner exposes the banner from the latest fresh setup.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drakeet.multitype.ItemViewBinder;
import com.talmeno.home.R;
import com.talmeno.home.mvp.model.entity.HomeTopBanner;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import me.jessyan.linkui.commonres.adapter.ImageBannerAdapter;
import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

import org.simple.eventbus.EventBus;

public class HomeTopBannerBinder extends ItemViewBinder<HomeTopBanner, HomeTopBannerBinder.TopBannerViewHolder> {

    /**
     * Last bound item; both page callbacks read its banner list, whichever holder is scrolling.
     */
    HomeTopBanner topBanner;
    int currentPosition = 0;
    boolean isAttached = true;

    @Override
    public TopBannerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(TopBannerViewHolder holder, HomeTopBanner item) {
        bindData(holder, item);
    }

    @Override
    public void onViewRecycled(TopBannerViewHolder holder) {
        unbind(holder);
    }

    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Banner from the most recent fresh setup; it stays null until the first bind with a new item.
     */
    Banner banner;

    public TopBannerViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_home_top_banner, parent, false);
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        return new TopBannerViewHolder(itemView);
    }

    public void bindData(TopBannerViewHolder holder, HomeTopBanner banner) {
        this.topBanner = banner;
        // The banner tag holds the item it was last set up with
        if (!banner.equals(holder.banner.getTag())) {
            // A fresh setup resets isAttached so that the next attach does not jump pages.
            isAttached = true;
            this.banner = holder.banner;
            holder.banner.setVisibility(View.VISIBLE);
            ((RecyclerView) holder.banner.getViewPager2().getChildAt(0)).setNestedScrollingEnabled(false);
            holder.banner.setIndicator(new CircleIndicator(holder.itemView.getContext()));
            ImageBannerAdapter adapter = new ImageBannerAdapter(banner.getBanners());
            holder.banner.setAdapter(adapter);
            holder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (ClickUtils.isFastClick(holder.banner.getId() + position)) {
                        return;
                    }
                    BannerNavigator.navigateBanner(holder.itemView.getContext(), banner.getBanners().get(position));
                }
            });
            // Removing before adding keeps one registration of the shared listener and callback
            // per banner when a holder is set up again.
            holder.banner.removeOnAttachStateChangeListener(attachListener);
            holder.banner.addOnAttachStateChangeListener(attachListener);

            holder.banner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
            holder.banner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback);

            // The tag is set last, after every setup step has run.
            holder.banner.setTag(banner);
        }
    }

    public void unbind(TopBannerViewHolder holder) {
        holder.banner.stop();
        // Dropping the callback and listener stops a recycled holder from posting bar colours or
        // moving pages.
        holder.banner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
        holder.banner.removeOnAttachStateChangeListener(attachListener);
        // Clearing the tag makes the next bind repeat the full setup.
        holder.banner.setTag(null);
        super.onViewRecycled(holder);
    }


    static class TopBannerViewHolder extends RecyclerView.ViewHolder {
        Banner banner;

        TopBannerViewHolder(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.mall_banner);
        }
    }

    public Banner getBanner() {
        return banner;
    }

    // After a re-attach, moves the banner on from the last selected page
    private View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            Banner banner = (Banner) v;
            if (!isAttached) {
                // Example: last real page 1 gives setCurrentItem(3); when currentPosition equals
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
            // Blends the background colours of the current and next page and posts the result for the bar
            int currentPosition = BannerUtils.getRealPosition(true, position, topBanner.getBanners().size());
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            // Both ends start from one fixed colour that is used for any page with null
            // other_params; Color.parseColor throws on a bg_color it cannot parse.
            int startColor = Color.parseColor("#FF215D");
            int endColor = Color.parseColor("#FF215D");
            if (topBanner.getBanners().get(currentPosition).getOther_params() != null) {
                startColor = Color.parseColor(topBanner.getBanners().get(currentPosition).getOther_params().getBg_color());
            }
            // On the last page the blend target wraps to page 0. Example: with 3 banners, real
            // page 2 and offset 0.25, the colour lies a quarter of the way from page 2's bg_color
            // to page 0's.
            if (currentPosition == topBanner.getBanners().size() - 1) {
                if (topBanner.getBanners().get(0).getOther_params() != null) {
                    endColor = Color.parseColor(topBanner.getBanners().get(0).getOther_params().getBg_color());
                }
            } else {
                if (topBanner.getBanners().get(currentPosition + 1).getOther_params() != null) {
                    endColor = Color.parseColor(topBanner.getBanners().get(currentPosition + 1).getOther_params().getBg_color());
                }
            }
            // ArgbEvaluator interpolates each ARGB channel by positionOffset, from 0 at the
            // current page towards 1 at the next; a colour is posted on every scroll callback.
            int color = (Integer) argbEvaluator.evaluate(positionOffset, startColor, endColor);
            EventBus.getDefault().post(color, "homeHomeFragment/changeBarColor");
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Maps the looping pager position to a banner-list index for the attach listener.
            currentPosition = BannerUtils.getRealPosition(true, position, topBanner.getBanners().size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
}
