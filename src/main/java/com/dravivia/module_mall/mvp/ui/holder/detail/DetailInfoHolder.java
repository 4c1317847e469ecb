/*
 * Renders the main product-detail block from a GoodDetail: a flash-sale or regular title area,
 * prices, sales, freight, the first review, a paged strip of live rooms, the delivery address, the
 * spec row and service tags. setData rebuilds everything from its argument. First it stops any
 * running countdown so that a reused holder never keeps ticking for an earlier product. Two pieces
 * of state outlive a bind, the CountDownTimer and the pager's page callback, and each is replaced,
 * not added to, on the next bind. onRelease stops the timer.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.fragment.MallDetailLiveFragment;
import com.dravivia.module_mall.mvp.ui.span.TextImageSpan;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Evaluate;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.GoodDetail;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;
import me.jessyan.linkui.commonsdk.utils.ListUtils;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class DetailInfoHolder extends BaseHolder<Object> {
    @BindView(R2.id.head_iv)
    ImageView headIv;
    @BindView(R2.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R2.id.content_tv)
    TextView contentTv;
    /**
     * There is at most one timer. startCountDown replaces it, and cancelCountDown stops it and
     * sets it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so that the previous callback can be unregistered before a new one is added, which
     * leaves at most one callback from this holder on the pager.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    @BindView(R2.id.comment_rl)
    RelativeLayout commentRl;
    @BindView(R2.id.address_tv)
    TextView addressTv;
    @BindView(R2.id.service_info_ll)
    LinearLayout serviceInfoLl;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;
    @BindView(R2.id.sale_num_tv)
    TextView saleNumTv;
    @BindView(R2.id.freight_tv)
    TextView freightTv;
    @BindView(R2.id.evaluate_count_tv)
    TextView evaluateCountTv;
    @BindView(R2.id.high_rate_tv)
    TextView highRateTv;
    @BindView(3987)
    TextView noCommentTv;
    @BindView(R2.id.sku_tv)
    TextView skuTv;
    @BindView(R2.id.good_title_ll)
    View goodTitleLl;
    @BindView(3840)
    ViewPager2 liveVp;
    @BindView(3778)
    LinearLayout indicatorLl;
    @BindView(R2.id.live_layout)
    LinearLayout liveLayout;
    @BindView(R2.id.address_ll)
    LinearLayout addressLl;
    @BindView(R2.id.seckill_title_tv)
    TextView seckillTitleTv;
    @BindView(R2.id.seckill_price_tv)
    TextView seckillPriceTv;
    @BindView(R2.id.sprice_tv)
    TextView spriceTv;
    @BindView(R2.id.seckill_good_title_ll)
    View seckillGoodTitleLl;
    @BindView(R2.id.hour_tv)
    TextView hourTv;
    @BindView(R2.id.minute_tv)
    TextView minuteTv;
    @BindView(R2.id.second_tv)
    TextView secondTv;
    @BindView(R2.id.seckill_sale_num_tv)
    TextView seckillSaleNumTv;
    @BindView(R2.id.time_tip_tv)
    TextView timeTipTv;
    @BindView(R2.id.time_ll)
    LinearLayout timeLl;
    @BindView(R2.id.promotion_tv)
    TextView promotionTv;
    ImageLoader imageLoader;
    /**
     * True when the launching intent's "DH_FROM" extra equals 3. A missing extra reads as 0, which
     * gives false.
     */
    boolean fromLive;
    @BindView(R2.id.take_price_tv)
    TextView takePriceTv;
    @BindView(R2.id.take_price_ll)
    View takePriceLl;
    @BindView(4286)
    TextView stockTv;

    public DetailInfoHolder(View view) {
        super(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        // The view's context has to be an Activity. The flag is read once here, not on each bind.
        fromLive = ((Activity) view.getContext()).getIntent().getIntExtra("DH_FROM", 0) == 3;
    }

    @Override
    public void setData(Object data, int position) {
        GoodDetail bind = (GoodDetail) data;
        Good good = bind.getGoods();
        // Runs before any view is touched, so a countdown started by an earlier bind of this
        // holder cannot overwrite the new product's digits.
        cancelCountDown();
        // Both title blocks are hidden first. Then is_seckill decides which one is shown: 1 picks
        // the flash-sale block, and any other value picks the regular one.
        seckillGoodTitleLl.setVisibility(View.GONE);
        goodTitleLl.setVisibility(View.GONE);
        if (good.getIs_seckill() == 1) {
            //秒杀商品
            seckillGoodTitleLl.setVisibility(View.VISIBLE);
            setSeckillTitle(itemView.getContext(), good.getTitle());
            seckillPriceTv.setText(TextFormatter.buildPriceSpan(good.getSeckill_price(), AutoSizeUtils.mm2px(itemView.getContext(), 40)));
            spriceTv.setText("¥" + TextFormatter.formatPrice(good.getPrice()));
            // The strike-through flag is ORed into the existing flags, so other paint flags stay
            // as they were.
            spriceTv.getPaint().setFlags(spriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            seckillSaleNumTv.setText(String.valueOf(good.getTrue_sale_num()));
            long targetDateMillis = 0;
            // This is in seconds, not milliseconds, to match the seckill start and end times.
            // startCountDown takes seconds and scales them to milliseconds itself.
            long nowDateMillis = System.currentTimeMillis() / 1000;
            timeLl.setVisibility(View.VISIBLE);
            // State 1 counts down to the end and state 2 counts down to the start. State 0 hides
            // the time row. For any other state the tip text is left as it was.
            if (good.getSeckillGoodsState() == 1) {
                timeTipTv.setText("距结束还剩");
                targetDateMillis = good.getSeckillEndTime() - nowDateMillis;
                // If the end time has already passed, no timer starts, and the digit views keep
                // whatever they showed before.
                if (targetDateMillis > 0) {
                    startCountDown(targetDateMillis);
                }
            } else if (good.getSeckillGoodsState() == 0) {
                timeTipTv.setText("秒杀已结束");
                timeLl.setVisibility(View.GONE);
            } else if (good.getSeckillGoodsState() == 2) {
                timeTipTv.setText("距开始还剩");
                targetDateMillis = good.getSeckillStartTime() - nowDateMillis;
                if (targetDateMillis > 0) {
                    startCountDown(targetDateMillis);
                }
            }
        } else {
            //普通商品
            goodTitleLl.setVisibility(View.VISIBLE);
        }
        // The regular title and price are filled for every product, even though only the regular
        // block shows them.
        titleTv.setText(good.getTitle());
        priceTv.setText(TextFormatter.buildPriceSpan(good.getPrice(), AutoSizeUtils.mm2px(itemView.getContext(), 36)));
        takePriceTv.setText(TextFormatter.buildPriceSpan(good.getCommission(), AutoSizeUtils.mm2px(itemView.getContext(), 26)));
        // The commission price row appears only when the screen was opened with the "DH_FROM"
        // value above.
        if (fromLive) {
            takePriceLl.setVisibility(View.VISIBLE);
        } else {
            takePriceLl.setVisibility(View.GONE);
        }
        saleNumTv.setText(String.valueOf(good.getTrue_sale_num()));
        freightTv.setText(good.getFreight_name());

        GoodDetail.DetailEvaluate evaluate = bind.getEvaluates();
        // getEvaluates() must not be null here. A total of 12 shows as "（12）".
        evaluateCountTv.setText("（" + evaluate.getTotalCount() + "）");
        highRateTv.setText(good.getHigh_rate() + "%");
        List<Evaluate> evaluates = evaluate.getData();
        // A null or empty review list shows the no-review text. Otherwise only the first review is
        // shown.
        if (evaluates != null && evaluates.size() > 0) {
            noCommentTv.setVisibility(View.GONE);
            commentRl.setVisibility(View.VISIBLE);
            Evaluate item = evaluates.get(0);
            nicknameTv.setText(item.getNickname());
            contentTv.setText(item.getContent());
            // With no avatar URL, headIv keeps its current image.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                imageLoader.loadImage(itemView.getContext(),
                        ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading)
                                .errorPic(R.mipmap.ic_image_loading)
                                .url(item.getAvatar()).imageView(headIv).build());
            }
            commentRl.setOnClickListener(this);
        } else {
            noCommentTv.setVisibility(View.VISIBLE);
            commentRl.setVisibility(View.GONE);
        }

        List<LiveRoom> live_room = bind.getLive_room();
        if (live_room != null && live_room.size() > 0) {
            liveLayout.setVisibility(View.VISIBLE);
            // Each inner list becomes one pager page in setupLivePager.
            List<List<LiveRoom>> listList = ListUtils.partition(live_room, 6);
            setupLivePager(listList);
        } else {
            liveLayout.setVisibility(View.GONE);
        }

        if (bind.getUser_address() != null) {
            // The address parts are joined with no separators, in province, city, area, street
            // order.
            addressTv.setText(bind.getUser_address().getProvince()
                    + bind.getUser_address().getCity() + bind.getUser_address().getArea()
                    + bind.getUser_address().getAddress());
        } else {
            addressTv.setText("请选择收货地址");
        }

        // The spec row's text and enabled state change only for flash-sale products. Regular
        // products keep what the layout or an earlier bind left there.
        if (good.getIs_seckill() == 1) {
            if (good.getSeckillGoodsState() == 1) {
                skuTv.setText("请选择规格数量");
                skuTv.setEnabled(true);
            } else if (good.getSeckillGoodsState() == 0) {
                skuTv.setText("请选择规格数量（已结束）");
                skuTv.setEnabled(false);
            } else if (good.getSeckillGoodsState() == 2) {
                // The start time is in seconds. Multiplying by 1000L does the math in long
                // milliseconds before formatting it as HH:mm.
                skuTv.setText("请选择规格数量（" + TimeUtil.formatTime(good.getSeckillStartTime() * 1000L, "HH:mm") + "开始秒杀）");
                skuTv.setEnabled(false);
            }
        }

        // A null service list leaves the rows from an earlier bind in place.
        if (good.getServiceInfo() != null) {
            showServiceInfo(good.getServiceInfo(), serviceInfoLl);
        }

        // These views all share this holder as their click listener.
        addressLl.setOnClickListener(this);
        skuTv.setOnClickListener(this);
        promotionTv.setOnClickListener(this);
        freightTv.setOnClickListener(this);
        liveLayout.setOnClickListener(this);
    }

    /**
     * Each string gets a grey 6×6 oval dot, followed by its text with a left margin of 10 and a
     * right margin of 17, all in AutoSize mm units turned into pixels. The views already there are
     * removed first, so a rebind does not add duplicates.
     */
    private void showServiceInfo(List<String> list, LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        for (String item : list) {
            RoundedImageView imageView = new RoundedImageView(linearLayout.getContext());
            imageView.setOval(true);
            imageView.setImageResource(R.color.public_color_999999);
            linearLayout.addView(imageView, AutoSizeUtils.mm2px(linearLayout.getContext(), 6), AutoSizeUtils.mm2px(linearLayout.getContext(), 6));

            TextView textView = new TextView(linearLayout.getContext());
            textView.setText(item);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, linearLayout.getContext().getResources().getDimension(R.dimen.public_font_12sp));
            textView.setTextColor(linearLayout.getContext().getResources().getColor(R.color.public_color_999999));
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llp.rightMargin = AutoSizeUtils.mm2px(linearLayout.getContext(), 17);
            llp.leftMargin = AutoSizeUtils.mm2px(linearLayout.getContext(), 10);
            linearLayout.addView(textView, llp);
        }
    }

    /**
     * The item view's context has to be a BaseActivity, because the adapter hosts its fragments in
     * that activity's fragment manager and lifecycle. It builds one fragment per inner list and
     * one indicator dot per page.
     */
    public void setupLivePager(List<List<LiveRoom>> listList) {
        //设置Viewpager
        liveVp.setOffscreenPageLimit(1);
        BaseActivity activity = (BaseActivity) itemView.getContext();
        liveVp.setAdapter(new FragmentStateAdapter(activity.getSupportFragmentManager(), activity.getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return MallDetailLiveFragment.newInstance(listList.get(position));
            }

            @Override
            public int getItemCount() {
                return listList.size();
            }
        });
        liveVp.setCurrentItem(0);

        //添加指示器
        indicatorLl.removeAllViews();
        for (int i = 0; i < listList.size(); i++) {
            addIndicatorDot();
        }
        //第一个指示点为选取点
        if (indicatorLl.getChildCount() > 0) {
            ((ImageView) indicatorLl.getChildAt(0)).setImageDrawable(activity.getResources().getDrawable(R.color.public_color_FF2467));
        }
        //监听ViewPager切换页面选取相对应的索引点
        if (pageChangeCallback != null) {
            // Removes the callback from the previous bind. Without this, the old callback would
            // keep repainting dots for its old page list.
            liveVp.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Goes over listList.size() children, which relies on the dot loop above having
                // added exactly one dot per page.
                for (int i = 0; i < listList.size(); i++) {
                    ImageView aDot = (ImageView) indicatorLl.getChildAt(i);
                    if (position == i) {
                        aDot.setImageDrawable(activity.getResources().getDrawable(R.color.public_color_333333));
                    } else {
                        aDot.setImageDrawable(activity.getResources().getDrawable(R.color.public_color_D9D9D9));
                    }
                }

            }
        };
        liveVp.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Adds a 12×12 grey oval dot with a left margin of 12, in AutoSize mm units.
     */
    private void addIndicatorDot() {
        RoundedImageView dot = new RoundedImageView(itemView.getContext());
        dot.setVisibility(View.VISIBLE);
        dot.setOval(true);
        dot.setImageDrawable(itemView.getContext().getResources().getDrawable(R.color.public_color_D9D9D9));
        LinearLayout.LayoutParams right = new LinearLayout.LayoutParams(AutoSizeUtils.mm2px(itemView.getContext(), 12), AutoSizeUtils.mm2px(itemView.getContext(), 12));
        right.leftMargin = AutoSizeUtils.mm2px(itemView.getContext(), 12);
        indicatorLl.addView(dot, right);
    }

    /**
     * Puts a flash-sale tag image before the title. Two spaces are added in front, and a
     * TextImageSpan built from the tag drawable and the text "秒杀" is placed over the first
     * character. The drawable bounds are 100×40 in mm units.
     */
    private void setSeckillTitle(Context context, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = title ;
        builder.append("  ");
        builder.append(text);
        Drawable drawable = titleTv.getContext().getResources().getDrawable(
                R.mipmap.bg_group_tag);
        drawable.setBounds(0, 0,
                AutoSizeUtils.mm2px(context, 100),
                AutoSizeUtils.mm2px(titleTv.getContext(), 40));
        TextImageSpan span = new TextImageSpan(context, drawable, "秒杀");
        builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        seckillTitleTv.setText(builder);
    }

    /**
     * The argument is in seconds. For 90 s the timer runs 89,999 ms and ticks once per second,
     * writing the hour, minute and second strings into the three digit views.
     */
    private void startCountDown(long targetDateMillis) {
        cancelCountDown();
        countDownTimer = new CountDownTimer(targetDateMillis * 1000 - 1, 1000) {
            @Override
            public void onFinish() {
                // Only the timer reference is cleared on finish. The digits keep showing the value
                // from the last tick.
                cancelCountDown();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    String[] str = TimeUtil.toHourMinuteSecond(millisUntilFinished);
                    hourTv.setText(str[0]);
                    minuteTv.setText(str[1]);
                    secondTv.setText(str[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        countDownTimer.start();
    }

    public void cancelCountDown() {
        // Does nothing when no timer is held, so setData can call it before anything has started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onRelease() {
        // Stops the countdown so it does not keep updating this holder's views after release.
        cancelCountDown();
    }
}
