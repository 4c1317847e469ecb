/*
 * Binds a HomeZone into a list row that holds a rounded looping banner, a horizontal brand list, a
 * horizontal seckill goods list with session text and a countdown, and two tappable titles. The
 * banner is set up only when the item differs from its tag, while the lists, texts, countdown and
 * click handlers are rebuilt on every bind. A tap on the seckill title routes to
 * "/mall/SeckillActivity", and a tap on the zone title opens "/app/WebViewActivity" with the
 * brand-zone URL from the cached H5 config. The binder keeps one CountDownTimer and one set of
 * banner state (zone, currentPosition, isAttached) for all holders, and recycling cancels that
 * timer.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drakeet.multitype.ItemViewBinder;
import com.talmeno.home.R;
import com.talmeno.home.mvp.model.entity.HomeZone;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import me.jessyan.linkui.commonres.adapter.RoundedBannerAdapter;
import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class HomeZoneBinder extends ItemViewBinder<HomeZone, HomeZoneBinder.ZoneViewHolder> {

    HomeZone zone;
    /**
     * One timer for the whole binder; starting a countdown for any holder cancels the previous
     * one.
     */
    CountDownTimer countDownTimer;
    int currentPosition = 0;
    boolean isAttached = true;
    @Override
    public ZoneViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ZoneViewHolder holder, HomeZone item) {
        bindData(holder, item);
    }

    @Override
    public void onViewRecycled(ZoneViewHolder holder) {
        unbind(holder);
    }

    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public ZoneViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_home_zone, parent, false);
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        ZoneViewHolder holder = new ZoneViewHolder(itemView);
        // The banner's context is cast to LifecycleOwner, so the row must be hosted in a context
        // that is one; this ties the banner to that lifecycle.
        holder.banner.addBannerLifecycleObserver((LifecycleOwner) holder.banner.getContext());
        return holder;
    }

    public void bindData(ZoneViewHolder holder, HomeZone zone) {
        this.zone = zone;
        // The banner tag holds the item it was last set up with
        if (!zone.equals(holder.banner.getTag())) {
            // Tagging marks the holder as set up for zone; an equal item later skips only this
            // banner block, not the rest of the bind.
            holder.banner.setTag(zone);
            ((RecyclerView) holder.banner.getViewPager2().getChildAt(0)).setNestedScrollingEnabled(false);
            RoundedBannerAdapter adapter = new RoundedBannerAdapter(zone.getBannerList(), 16);
            holder.banner.setAdapter(adapter);

            holder.banner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
            holder.banner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback);
            holder.banner.removeOnAttachStateChangeListener(attachListener);
            holder.banner.addOnAttachStateChangeListener(attachListener);
            holder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (ClickUtils.isFastClick(holder.banner.getId() + position)) {
                        return;
                    }
                    BannerNavigator.navigateBanner(holder.itemView.getContext(), zone.getBannerList().get(position));
                }
            });
        }
        // A new layout manager and adapter are built on every bind, replacing the previous ones.
        holder.brandList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(holder.brandList, linearLayoutManager);
        BrandZoneAdapter brandZoneAdapter = new BrandZoneAdapter(zone.getBrandList());
        holder.brandList.setAdapter(brandZoneAdapter);

        holder.seckillList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(holder.seckillList, manager);
        // getSeckillInfo() is dereferenced without a check, so each HomeZone passed here must
        // carry one.
        SeckillGoodsAdapter seckillGoodsAdapter = new SeckillGoodsAdapter(zone.getSeckillInfo().getGoods());
        holder.seckillList.setAdapter(seckillGoodsAdapter);
        holder.sessionView.setText(zone.getSeckillInfo().getSession());
        // A positive status is the session's end time in seconds
        if (zone.getSeckillInfo().getStatus() > 0) {
            // Example: an end time 90 s after now gives duration 90, and startCountDown runs a
            // timer of 89000 ms ticking every second.
            long duration = zone.getSeckillInfo().getStatus() - System.currentTimeMillis() / 1000;
            startCountDown(duration, holder.timeView);
        } else {
            // A zero or negative status shows the status_msg text instead of a countdown.
            holder.timeView.setText(zone.getSeckillInfo().getStatus_msg());
        }

        holder.seckillTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                ARouter.getInstance()
                        .build("/mall/SeckillActivity")
                        .navigation(holder.itemView.getContext());
            }
        });
        holder.zoneTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // Reads the H5Config cached under "h5_cache"; when none is cached, the tap does
                // nothing.
                H5Config config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(v.getContext(), "h5_cache");
                if (config != null) {
                    ARouter.getInstance()
                            .build("/app/WebViewActivity")
                            .withString("URL", config.getBRAND_ZONE())
                            .navigation(v.getContext());
                }
            }
        });
    }

    private void startCountDown(long duration, TextView textView) {
        cancelCountDown();
        // The timer runs for duration seconds minus one second; a duration of 1 or less gives a
        // length of zero or below, and CountDownTimer then goes straight to onFinish.
        countDownTimer = new CountDownTimer(duration * 1000 - 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A formatting failure is printed and skips only that tick; the timer keeps
                // running.
                try {
                    String durationString = TimeUtil.formatCountdown(millisUntilFinished);
                    textView.setText(durationString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Finishing leaves the last tick's text in place, and the countDownTimer field
                // keeps this timer until cancelCountDown runs.
                cancel();
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing when no timer is held; otherwise it cancels the timer and clears the field, so
     * repeated calls are harmless.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void unbind(ZoneViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels the binder's single timer, even if it was started for a different holder.
        cancelCountDown();
    }

    // After a re-attach, moves the banner on from the last selected page
    View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            Banner banner = (Banner) v;
            // In this class isAttached is never set back to true, so after the first detach every
            // attach moves the banner; for example, last real page 1 gives setCurrentItem(3).
            if (!isAttached) {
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
            // Maps the looping pager position to an index of the last bound zone's banner list.
            currentPosition = BannerUtils.getRealPosition(true, position, zone.getBannerList().size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };


    /**
     * Finds all row views once, when the holder is created.
     */
    static class ZoneViewHolder extends RecyclerView.ViewHolder {
        RecyclerView brandList;
        RecyclerView seckillList;

        Banner banner;

        TextView timeView;
        TextView sessionView;
        View seckillTitle;
        View zoneTitle;
        ZoneViewHolder(View itemView) {
            super(itemView);
            brandList = (RecyclerView) itemView.findViewById(R.id.brand_rv);
            seckillList = (RecyclerView) itemView.findViewById(R.id.seckill_rv);
            banner = (Banner) itemView.findViewById(R.id.banner_v);
            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            sessionView = (TextView) itemView.findViewById(R.id.session_tv);
            seckillTitle = itemView.findViewById(R.id.seckill_title_ll);
            zoneTitle = itemView.findViewById(R.id.zone_title_ll);
        }
    }
}
