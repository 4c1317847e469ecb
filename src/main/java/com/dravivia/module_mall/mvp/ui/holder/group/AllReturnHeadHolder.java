/*
 * Binds the header of the all-return screen: a vertical text banner, task and money figures, a
 * receive button, and a row of time-slot tabs drawn by a MagicIndicator. setData replaces
 * timeInfos, builds a CommonNavigator over the shared navigatorAdapter, which reads timeInfos on
 * each call, and selects the info's selectPosition through refreshTab. For an in-progress slot,
 * refreshTab starts one CountDownTimer. On each tick the timer writes the remaining seconds back
 * into that slot's TimeInfo, and when it finishes it marks the slot ended, rebuilds the tabs and
 * tells the listener. Tab clicks, the receive button and the finished countdown reach the owner
 * only through HeadEventListener, and onRelease cancels the timer.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.ui.adapter2.BannerTextAdapter;
import com.jess.arms.base.BaseHolder;
import com.youth.banner.Banner;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class AllReturnHeadHolder extends BaseHolder<Object> {

    @BindView(R2.id.banner_v)
    Banner bannerV;
    @BindView(R2.id.task_num_tv)
    TextView taskNumTv;
    @BindView(R2.id.money_tv)
    TextView moneyTv;
    @BindView(R2.id.time_tip_tv)
    TextView timeTipTv;

    @BindView(R2.id.countdown_tv)
    TextView countdownTv;

    @BindView(R2.id.pin_tip)
    TextView pinTipTv;

    @BindView(R2.id.money_tip_tv)
    TextView moneyTipTv;

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Optional; every callback site checks it for null.
     */
    HeadEventListener listener;
    /**
     * Shared by navigatorAdapter, refreshTab and the countdown; setData replaces the list
     * reference, and the timer writes the remaining seconds back into its entries.
     */
    List<AllReturnInfo.TimeInfo> timeInfos = new ArrayList<>();


    /**
     * refreshTab starts a timer only while this is null, and cancelCountdown clears it, so at most
     * one timer is held.
     */
    private CountDownTimer countDownTimer;

    public AllReturnHeadHolder(View itemView, HeadEventListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void setData(Object data, int position) {
        AllReturnInfo allReturnInfo = (AllReturnInfo) data;
        // With no remarks the banner keeps whatever adapter it had; otherwise user swiping is
        // turned off and the remarks scroll vertically.
        if (allReturnInfo.getRemarks() != null && allReturnInfo.getRemarks().size() > 0) {
            bannerV.setUserInputEnabled(false);
            bannerV.setAdapter(new BannerTextAdapter(allReturnInfo.getRemarks())).setOrientation(Banner.VERTICAL);
        }

        taskNumTv.setText(allReturnInfo.getFinish_num() + "/" + allReturnInfo.getTask_num());
        moneyTv.setText(TextFormatter.formatPrice(allReturnInfo.getCan_money()));
        pinTipTv.setText(allReturnInfo.getTip());
        moneyTipTv.setText(allReturnInfo.getReceiveButton());
        // navigatorAdapter reads this field at call time, so it must be assigned before the
        // navigator below is attached.
        timeInfos = allReturnInfo.getTime_info();

        // A new navigator is created on every bind, and adjust mode spreads the tabs across the
        // indicator's width.
        CommonNavigator commonNavigator = new CommonNavigator(itemView.getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // selectPosition must index into time_info, because refreshTab calls timeInfos.get on it;
        // an empty list or an out-of-range value throws.
        magicIndicator.onPageSelected(allReturnInfo.getSelectPosition());
        refreshTab(allReturnInfo.getSelectPosition());


        // The lambda reads the listener field at click time, so a null listener makes the button
        // do nothing.
        moneyTipTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReceiveClick();
            }
        });


    }

    /**
     * Builds one title view per TimeInfo; because getIndicator returns null, selection shows only
     * through the onSelected and onDeselected styling of each tab's state label.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return timeInfos.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

            // Inflated without a parent, then handed to CommonPagerTitleView as its content.
            View commonView = LayoutInflater.from(context).inflate(R.layout.view_allreturn_tab, null);

            TextView timeTv = commonView.findViewById(R.id.time_tv);
            TextView stateTv = commonView.findViewById(R.id.time_state_tv);

            // Shows the slot as start~end; the state label set below shows left_num for an
            // in-progress slot and the state text otherwise.
            timeTv.setText(timeInfos.get(position).getStart_time() + "~" + timeInfos.get(position).getEnd_time());
//                    0、过去  1、进行中  2、报名中


            stateTv.setText(timeInfos.get(position).getStateType() == 1 ? timeInfos.get(position).getLeft_num() : timeInfos.get(position).getState());

            commonPagerTitleView.setContentView(commonView);
            // A selected tab gets a filled background with white text; a deselected one drops the
            // background and uses the accent color.
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int totalCount, int position) {
                    stateTv.setBackgroundResource(R.drawable.shape_fd2467_corners_34mm);
                    stateTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_white));
                }

                @Override
                public void onDeselected(int totalCount, int position) {
                    stateTv.setBackground(null);
                    stateTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_color_FD2467));
                }

                @Override
                public void onLeave(int totalCount, int positionOffset, float positionOffsetPixels, boolean leftToRight) {

                }

                @Override
                public void onEnter(int totalCount, int positionOffset, float positionOffsetPixels, boolean leftToRight) {

                }
            });
            // A click selects the tab visually, updates the countdown area through refreshTab, and
            // then reports the position and its TimeInfo to the listener.
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.e("commonPagerTitleView  onClick");
                    magicIndicator.onPageSelected(position);
                    refreshTab(position);
                    if (listener != null) {
                        listener.onTabSelected(position, timeInfos.get(position));
                    }
                }
            });
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }
    };

    /**
     * Switches the area under the tabs between a live countdown for an in-progress slot and a
     * fixed tip for any other state.
     */
    public void refreshTab(int position) {
//       0、过去  1、进行中  2、报名中
        AllReturnInfo.TimeInfo timeInfo = timeInfos.get(position);
        int stateType = timeInfo.getStateType();
        if (stateType == 1) {
            // A timer starts only when none exists and time remains, so switching tabs never runs
            // two timers; the text is still drawn from the stored leftTime, which a running timer
            // keeps current.
            if (countDownTimer == null && timeInfo.getLeftTime() > 0) {
                startCountdown(position, timeInfo.getLeftTime());
            }
            countdownTv.setVisibility(View.VISIBLE);
            timeTipTv.setVisibility(View.GONE);
            // leftTime is held in seconds and is multiplied by 1000 into milliseconds for
            // TimeUtil.
            showCountdownText(TimeUtil.toHourMinuteSecond(timeInfos.get(position).getLeftTime() * 1000));
        } else {
            countdownTv.setVisibility(View.GONE);
            timeTipTv.setVisibility(View.VISIBLE);
            // stateType 0 shows the ended message; any other non-1 value shows the about-to-start
            // message.
            timeTipTv.setText(stateType == 0 ? "本场已结束，记得领取你的收益金额哦～" : "准备好你的手速，活动马上开始～");
        }

    }


    /**
     * Counts leftTime seconds down in one-second ticks, starting one millisecond short of the
     * whole seconds; 90 seconds runs for 89999 ms, so a first tick near 89999 ms stores 89 and
     * later ticks store 88, 87 and so on after integer division.
     */
    private void startCountdown(int position, long leftTime) {
        countDownTimer = new CountDownTimer(leftTime * 1000 - 1, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Exceptions from the list or the formatting are printed and swallowed, so a
                // failed tick does not propagate out of the timer callback.
                try {
                    // Writing the seconds back lets a later refreshTab or rebind show the current
                    // remaining time.
                    timeInfos.get(position).setLeftTime(millisUntilFinished / 1000);
                    String[] time = TimeUtil.toHourMinuteSecond(millisUntilFinished);
                    showCountdownText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                cancel();
                // Marks the slot ended and rebuilds the tab titles, so that tab's state label
                // switches from left_num to the state text.
                timeInfos.get(position).setStateType(0);
                navigatorAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onCountdownFinished();
                }
            }
        }.start();
    }

    /**
     * Does nothing when no timer exists; clearing the field lets refreshTab start a new timer
     * later.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The prefix is four characters and each unit character is one, so the fixed ranges 4–6, 7–9
     * and 10–12 cover the three numbers only when each has exactly two characters; with "01", "02"
     * and "05", hours fall at 4–6, minutes at 7–9 and seconds at 10–12, and each is bolded, sized
     * to 32mm and colored.
     */
    private void showCountdownText(String[] time) {
        int text_size = AutoSizeUtils.mm2px(itemView.getContext(), 32);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("本场还有" + time[0] + "时" + time[1] + "分" + time[2] + "秒" + "  结束");
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(text_size), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(text_size), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(text_size), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.public_color_FFE05A)), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.public_color_FFE05A)), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.public_color_FFE05A)), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        countdownTv.setText(spannableStringBuilder);
    }

    @Override
    protected void onRelease() {
        // Stops the timer on release so it no longer updates this holder's views or calls the
        // listener.
        cancelCountdown();
    }

    /**
     * Callbacks to the owning screen: a tab click with its slot, a tap on the receive button, and
     * the end of the running countdown.
     */
    public interface HeadEventListener {
        void onTabSelected(int position, AllReturnInfo.TimeInfo timeInfo);

        void onReceiveClick();

        void onCountdownFinished();
    }

}
