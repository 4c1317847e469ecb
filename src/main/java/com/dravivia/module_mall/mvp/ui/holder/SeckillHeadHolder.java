/*
 * Binds the header of a flash-sale list: sale amount, rush-buyer count with an avatar row, a row
 * of time-slot tabs and an hour/minute/second countdown to the sale end. setData casts its item to
 * SeckillConfig, swaps in that config's time slots, then attaches a fresh navigator to the shared
 * adapter, which reads timeInfos each time it builds tabs. A tab click writes the chosen slot back
 * into the config and tells the OnSeckillListener, so a later rebind restores the same tab. The
 * countdown timer lives in a field, is started only when that field is null, and is cancelled by
 * onRelease.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.content.Context;
import timber.log.Timber;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.dravivia.module_mall.mvp.ui.adapter.SeckillHeadAvatarAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SeckillHeadHolder extends BaseHolder<Object> {


    @BindView(3856)
    MagicIndicator magicIndicator;
    @BindView(4185)
    TextView seckillMoneyTv;
    @BindView(3998)
    TextView numTv;
    @BindView(3527)
    RecyclerView avatarRv;
    @BindView(3751)
    TextView hourTv;
    @BindView(3938)
    TextView minuteTv;
    @BindView(4190)
    TextView secondTv;
    @BindView(4272)
    View stateLl;
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Null until a countdown starts, and null again only after cancelCountdown; setData starts a
     * new countdown only while this is null, so a finished timer that was never cancelled blocks a
     * restart.
     */
    private CountDownTimer countDownTimer;
    OnSeckillListener listener;
    /**
     * Replaced by the config's list in setData; the navigator adapter reads this field on every
     * call, so it must be assigned before the navigator is attached.
     */
    List<SeckillConfig.Config.TimeInfo> timeInfos = new ArrayList<>();
    SeckillConfig seckillConfig;



    /**
     * Builds one tab per time slot, showing its start time and state text; getIndicator returns
     * null, so the selected tab is marked only by the colors set in the title change listener.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return timeInfos.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            View tabView = LayoutInflater.from(context).inflate(R.layout.view_allreturn_tab, null);
            TextView timeTv = tabView.findViewById(R.id.time_tv);
            TextView stateTv = tabView.findViewById(R.id.time_state_tv);
            timeTv.setText(timeInfos.get(position).getStart_time());
            stateTv.setText(timeInfos.get(position).getState());

            commonPagerTitleView.setContentView(tabView);
            // The selected tab gets a filled state badge with white text and accent-colored time;
            // deselected tabs drop the badge and set both texts back to public_color_333333.
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {


                // 已选中
                @Override
                public void onSelected(int index, int totalCount) {
                    stateTv.setBackgroundResource(R.drawable.shape_fd2467_corners_34mm);
                    stateTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_white));
                    timeTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_color_FD2467));
                }

                // 未选中
                @Override
                public void onDeselected(int index, int totalCount) {
                    stateTv.setBackground(null);
                    stateTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_color_333333));
                    timeTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_color_333333));
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                }

                @Override
                public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
                }
            });
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.e("commonPagerTitleView  onClick");
                    // The indicator is not tied to a pager here, so the click moves the highlight
                    // itself; the position is then saved in the config so setData's onPageSelected
                    // call restores it after rebinding.
                    magicIndicator.onPageSelected(position);
                    seckillConfig.setSelectTimePosition(position);
                    // The listener may be null, in which case the tab still changes but no one is
                    // told.
                    if (listener != null){
                        listener.onTimeSelected(position, timeInfos.get(position));
                    }
                    // The state area is shown only for slots whose state_type is 1; for example, a
                    // state_type of 2 hides it.
                    stateLl.setVisibility(timeInfos.get(position).getState_type() == 1 ? View.VISIBLE : View.GONE);

                }
            });

            return commonPagerTitleView;
        }

    };


    public SeckillHeadHolder(View itemView, OnSeckillListener listener) {
        super(itemView);
        this.listener = listener;
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();

    }

    @Override
    public void setData(Object data, int position) {
        // The item must be a SeckillConfig; any other type fails this cast with a
        // ClassCastException.
        this.seckillConfig = (SeckillConfig) data;
        this.timeInfos = seckillConfig.getConfig().getTime_info();

        // The sale amount goes through Long.valueOf before TextFormatter.formatPrice turns it into
        // display text; the buyer count is followed by the Chinese text for people rushing to buy.
        seckillMoneyTv.setText(TextFormatter.formatPrice(Long.valueOf(seckillConfig.getSeckill_money())));
        numTv.setText(seckillConfig.getConfig().getPanic_buying().getNum() + "人疯抢中");
        // A new horizontal layout manager and avatar adapter are created on each bind, fed from
        // the panic-buying member list.
        LinearLayoutManager recyclerView = new LinearLayoutManager(avatarRv.getContext());
        recyclerView.setOrientation(RecyclerView.HORIZONTAL);
        ArmsUtils.configRecyclerView(avatarRv, recyclerView);
        SeckillHeadAvatarAdapter avatarAdapter = new SeckillHeadAvatarAdapter(seckillConfig.getConfig().getPanic_buying().getMember());
        avatarRv.setAdapter(avatarAdapter);


        // A fresh navigator is attached on each bind so the tab count and titles match the new
        // timeInfos, and the stored selection is then reapplied.
        CommonNavigator commonNavigator = new CommonNavigator(itemView.getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.onPageSelected(seckillConfig.getSelectTimePosition());

        // seconds left until the sale ends
        long countdown = seckillConfig.getConfig().getEnd_time() - System.currentTimeMillis()/1000 ;
        // end_time is compared in seconds; for example, an end_time of 1000 with now at 910 gives
        // 90. Nothing starts when the sale has already ended or a timer from an earlier bind is
        // still held, so rebinding does not stack timers.
        if (countDownTimer == null && countdown > 0)
            startCountdown(position, countdown);

    }


    /**
     * Seconds become milliseconds minus one, so 90 becomes 89999 ms, with a tick every 1000 ms.
     * Each tick splits the remaining milliseconds via TimeUtil into three strings for the hour,
     * minute and second views.
     */
    private void startCountdown(int position, long countdown) {
        countDownTimer = new CountDownTimer(countdown * 1000 - 1L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Any failure while formatting or setting text is printed and swallowed, so a bad
                // tick leaves the previous digits on screen and the timer keeps running.
                try {
                    String[] time = TimeUtil.toHourMinuteSecond(millisUntilFinished);
                    hourTv.setText(time[0]);
                    minuteTv.setText(time[1]);
                    secondTv.setText(time[2]);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // On finish the tabs are rebuilt through notifyDataSetChanged so their state texts
                // are read again, and then the listener is told; the field keeps the finished
                // timer.
                cancel();
                navigatorAdapter.notifyDataSetChanged();
                if (listener != null){
                    listener.onCountdownFinish();
                }
            }
        }.start();
    }

    /**
     * Nulling the field lets the next setData start a new countdown; when no timer is held, this
     * does nothing.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onRelease() {
        cancelCountdown();
    }

    /**
     * Callbacks to the owner: one when the countdown ends, and one when a tab is clicked, with its
     * index and time slot.
     */
    public interface  OnSeckillListener{
        void onCountdownFinish();
        void onTimeSelected(int position, SeckillConfig.Config.TimeInfo timeInfo);
    }

}
