/*
 * Shows a header that scrolls notice texts, shows task progress and an amount, and shows one tab
 * per time slot. The selected slot shows either a live countdown or a fixed tip. setData fills the
 * views, rebuilds the tab strip from the slot list and auto-selects the first in-progress slot.
 * Tab clicks and setData both go through setSelectTime. That method starts a CountDownTimer for an
 * in-progress slot. The timer writes the remaining seconds back into the shared timeInfos list,
 * and when it ends it marks the slot as ended and redraws the tabs. Callers learn about
 * selections, countdown end and taps on the money tip through HeadStateListener.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.ui.adapter2.BannerTextAdapter;
import com.jess.arms.utils.ThirdViewUtil;
import com.youth.banner.Banner;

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

import timber.log.Timber;

public class AllReturnHeadView extends FrameLayout {

    @BindView(R2.id.banner_v)
    Banner bannerV;
    @BindView(R2.id.task_num_tv)
    TextView taskNumTv;
    @BindView(R2.id.money_tv)
    TextView moneyTv;
    @BindView(R2.id.countdown_tv)
    TextView countdownTv;
    @BindView(R2.id.pin_tip)
    TextView pinTipTv;
    @BindView(R2.id.money_tip_tv)
    TextView moneyTipTv;
    @BindView(R2.id.time_tip_tv)
    TextView timeTipTv;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * There is at most one timer at a time. setSelectTime creates it only while this is null, and
     * only cancelCountdown sets it back to null.
     */
    private CountDownTimer countDownTimer;

    HeadStateListener listener;
    /**
     * This list is shared by the tab adapter, setSelectTime and the running timer. The timer
     * changes leftTime and stateType inside its entries. setData replaces the whole list.
     */
    List<AllReturnInfo.TimeInfo> timeInfos = new ArrayList<>();
    /**
     * Written only from the tab onSelected callback and starts at 0. getSelectedTimeInfo reads it,
     * so it points at whichever tab the indicator last selected.
     */
    private int selectedIndex;

    /**
     * Builds one tab per entry of timeInfos and reads the field each time it is called. A
     * notifyDataSetChanged therefore picks up the current list and the current state codes.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return timeInfos.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            final int position = index;
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

            View customLayout = LayoutInflater.from(context).inflate(R.layout.view_allreturn_tab, null);
            final TextView timeView = customLayout.findViewById(R.id.time_tv);
            final TextView stateTv = customLayout.findViewById(R.id.time_state_tv);
            timeView.setText(timeInfos.get(position).getStart_time() + "~" + timeInfos.get(position).getEnd_time());

            // State code 1 shows in progress and 0 shows ended. Any other value falls through to
            // starting soon.
            stateTv.setText(timeInfos.get(position).getStateType() == 1 ? "进行中" : timeInfos.get(position).getStateType() == 0 ? "已结束" : "即将开始");

            commonPagerTitleView.setContentView(customLayout);

            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                @Override
                public void onSelected(int index, int totalCount) {
                    // The selected tab gets a filled label with white text, and onDeselected
                    // removes the background again. This label styling is the only visual marker
                    // of the selection.
                    selectedIndex = index;
                    stateTv.setBackgroundResource(R.drawable.shape_fd2467_corners_34mm);
                    stateTv.setTextColor(getResources().getColor(R.color.public_white));
                }

                @Override
                public void onDeselected(int index, int totalCount) {

                    stateTv.setBackground(null);
                    stateTv.setTextColor(getResources().getColor(R.color.public_color_FD2467));
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }
            });

            commonPagerTitleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.e("commonPagerTitleView  onClick");
                    // Selecting the page first fires the onSelected/onDeselected restyling. The
                    // countdown or tip area is then updated, and only after that is the listener
                    // told which slot was chosen.
                    magicIndicator.onPageSelected(position);
                    setSelectTime(position);
                    if (listener != null) {
                        listener.onTimeSelected(position, timeInfos.get(position));
                    }
                }
            });

            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator is drawn under the tabs.
            return null;
        }
    };

    public AllReturnHeadView(Context context) {
        super(context);
        init();
    }

    public AllReturnHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AllReturnHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated into this view before bindTarget runs, so the annotated views
        // already exist as children when the fields are bound.
        LayoutInflater.from(getContext()).inflate(R.layout.view_allreturn_head, this);
        ThirdViewUtil.bindTarget(this, this);
    }

    /**
     * Shows finished over total. For example, finishTaskNum 3 and allTaskNum 5 give "3/5".
     */
    public void updateTaskNum(int allTaskNum, int finishTaskNum) {
        taskNumTv.setText(finishTaskNum + "/" + allTaskNum);
    }

    public void setMoney(long money) {
        moneyTv.setText(TextFormatter.formatPrice(money));
    }

    public void setData(AllReturnInfo data) {
        // The vertical text banner is set up only for a non-empty remarks list. Swiping is
        // disabled, so the user cannot scroll it by hand.
        if (data.getRemarks() != null && data.getRemarks().size() > 0) {
            bannerV.setUserInputEnabled(false);
            bannerV.setAdapter(new BannerTextAdapter(data.getRemarks())).setOrientation(Banner.VERTICAL);
        }
        taskNumTv.setText(data.getFinish_num() + "/" + data.getTask_num());
        moneyTv.setText(TextFormatter.formatPrice(data.getCan_money()));
        pinTipTv.setText(data.getTip());
        moneyTipTv.setText(data.getReceiveButton());

        // This must come before the navigator gets the adapter, because getCount and getTitleView
        // read this field.
        timeInfos = data.getTime_info();

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Auto-selects the first slot whose state is 1 and stops there. If no slot is in progress,
        // nothing is selected here and the countdown area is left untouched.
        for (int i = 0; i < data.getTime_info().size(); i++) {
            if (data.getTime_info().get(i).getStateType() == 1) {
                magicIndicator.onPageSelected(i);
                setSelectTime(i);
                break;
            }
        }
        moneyTipTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMoneyTipClick();
                }
            }
        });

    }

    /**
     * Throws IndexOutOfBoundsException if selectIndex is outside timeInfos. An in-progress slot
     * shows the countdown. An ended slot or an upcoming slot shows its fixed tip instead.
     */
    public void setSelectTime(int selectIndex) {
        AllReturnInfo.TimeInfo timeInfo = timeInfos.get(selectIndex);
        int stateType = timeInfo.getStateType();
        if (stateType == 1) {
            // A timer starts only when none exists and seconds remain. If another slot's timer is
            // still running, this slot's text is drawn once from its stored leftTime and does not
            // tick.
            if (countDownTimer == null && timeInfo.getLeftTime() > 0) {
                startCountdown(selectIndex, timeInfo.getLeftTime());
            }
            countdownTv.setVisibility(VISIBLE);
            timeTipTv.setVisibility(GONE);
            // leftTime holds seconds, so it is scaled to milliseconds for the same formatter the
            // timer uses.
            setCountdownText(TimeUtil.toHourMinuteSecond(timeInfos.get(selectIndex).getLeftTime() * 1000));
        } else {
            countdownTv.setVisibility(GONE);
            timeTipTv.setVisibility(VISIBLE);
            String tip;
            if (stateType == 0) {
                tip = "本场已结束，记得领取你的收益金额哦～";
            } else {
                tip = "准备好你的手速，活动马上开始～";
            }
            timeTipTv.setText(tip);
        }
    }

    private void startCountdown(final int index, long time) {
        // The run lasts time*1000-1 ms. For example, 90 seconds gives 89999 ms, and integer
        // division in onTick then stores and shows 89 rather than 90 seconds.
        countDownTimer = new CountDownTimer(time * 1000 - 1, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Writing the remaining seconds back into the entry lets a later setSelectTime
                    // on this slot show the current value instead of the original one.
                    timeInfos.get(index).setLeftTime(millisUntilFinished / 1000);
                    String[] timeArray = TimeUtil.toHourMinuteSecond(millisUntilFinished);
                    setCountdownText(timeArray);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                cancel();
                // The slot is marked ended (0), and the tab titles are rebuilt so its label
                // switches to the ended text before the listener is told.
                timeInfos.get(index).setStateType(0);
                navigatorAdapter.notifyDataSetChanged();

                if (listener != null) {
                    listener.onCountdownFinished();
                }
            }
        }.start();
    }

    /**
     * Cancels the timer and clears the reference, so that the next setSelectTime on an in-progress
     * slot can start a fresh timer.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The span offsets assume each time part is two characters. "本场还有" occupies 0–3, hours 4–5,
     * "时" 6, minutes 7–8, "分" 9 and seconds 10–11. Each number range is drawn bold, at the
     * 32mm-derived size, in the highlight color.
     */
    private void setCountdownText(String[] timeArray) {
        int fontSize = AutoSizeUtils.mm2px(getContext(), 32f);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("本场还有");
        ssb.append(timeArray[0]);
        ssb.append("时");
        ssb.append(timeArray[1]);
        ssb.append("分");
        ssb.append(timeArray[2]);
        ssb.append("秒  ");
        ssb.append("结束");

        ssb.setSpan(new StyleSpan(Typeface.BOLD), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new AbsoluteSizeSpan(fontSize), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(fontSize), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(fontSize), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_FFE05A)), 4,
                6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_FFE05A)), 7,
                9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_FFE05A)), 10,
                12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countdownTv.setText(ssb);
    }

    public void setOnHeadStateChangeListener(HeadStateListener listener) {
        this.listener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException when timeInfos is empty.
     */
    public AllReturnInfo.TimeInfo getSelectedTimeInfo() {
        return timeInfos.get(selectedIndex);
    }

    /**
     * All three callbacks run on taps or on timer end. They are made only after a listener has
     * been set.
     */
    public interface HeadStateListener {
        void onTimeSelected(int position, AllReturnInfo.TimeInfo timeInfo);

        void onCountdownFinished();

        void onMoneyTipClick();
    }
}
