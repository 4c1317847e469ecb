/*
 * Renders one flash-sale goods card with its thumbnail, title, flash price, struck-through
 * original price, saving, remaining stock and progress bar. It also sets a confirm button whose
 * text and look depend on the sale state and the stock. Each bind first resets the visibility,
 * background and text colour of the parts it may change. It then applies the state branch and
 * after that the zero-stock override, and that order decides which text wins. Confirm clicks go to
 * the holder itself.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonres.weight.progressbar.SeckillProgressView;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class SeckillGoodHolder extends BaseHolder<Object> {
    @BindView(R2.id.thumb_iv)
    ImageView thumbIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.seckill_price_tv)
    TextView seckillPriceTv;
    @BindView(R2.id.sprice_tv)
    TextView spriceTv;
    @BindView(R2.id.cut_price_tv)
    TextView cutPriceTv;
    @BindView(R2.id.stock_tv)
    TextView stockTv;
    @BindView(R2.id.confirm_tv)
    TextView confirmTv;
    @BindView(R2.id.zero_stock_ll)
    View zeroStockLl;
    @BindView(R2.id.progress_bar)
    SeckillProgressView progressBar;
    @BindView(R2.id.start_tip_tv)
    TextView startTipTv;

    /**
     * This is kept only to obtain the image loader in the constructor.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public SeckillGoodHolder(final View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // The empty-stock overlay is hidden by default and shown again only when stock is 0.
        zeroStockLl.setVisibility(View.GONE);
        // This is an unchecked cast, so only Good items may be bound here.
        Good good = (Good) data;
        titleTv.setText(good.getTitle());

        // A null or empty thumb URL shows the loading placeholder instead of starting a load.
        if (!TextUtils.isEmpty(good.getThumb())) {
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder
                            .builder()
                            .placeholder(R.mipmap.ic_image_loading)
                            .errorPic(R.mipmap.ic_image_loading)
                            .url(good.getThumb())
                            .imageView(thumbIv)
                            .build());

        }else {
            thumbIv.setImageResource(R.mipmap.ic_image_loading);
        }

        stockTv.setText("仅剩"+good.getStock()+"件");
        // The flash price is built as a span, with 28 mm converted to pixels for this screen
        // passed as the size.
        seckillPriceTv.setText(TextFormatter.buildPriceSpan(good.getSeckill_price(), AutoSizeUtils.mm2px(itemView.getContext(),28)));

        spriceTv.setText("¥"+TextFormatter.formatPrice(good.getSprice()));
        // The strike-through flag is ORed into the paint's existing flags rather than replacing
        // them, and it stays on this view across binds.
        spriceTv.getPaint().setFlags(spriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The saving is sprice minus seckill price, so 99 and 79 pass 20 to formatPrice.
        cutPriceTv.setText("直降"+ TextFormatter.formatPrice(good.getSprice() - good.getSeckill_price()) +"元");

        // These are defaults for every bind, so the state branches below only need to hide views.
        stockTv.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        startTipTv.setVisibility(View.VISIBLE);

        confirmTv.setBackgroundResource(R.mipmap.bg_seckill_buy);
        confirmTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_white));


        // State 1 hides only the start tip. State 0 hides the tip, stock and progress. State 2
        // hides stock and progress but keeps the tip. Any other value changes neither text nor
        // visibility here.
        if (good.getState_type() == 1) {
            confirmTv.setText("去抢购");
            startTipTv.setVisibility(View.INVISIBLE);
        }else if (good.getState_type() == 0) {
            confirmTv.setText("已结束");
            startTipTv.setVisibility(View.INVISIBLE);
            stockTv.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }else if (good.getState_type() == 2) {
            confirmTv.setText("即将开始");
            stockTv.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        // Zero stock overrides whatever text the state branch set, shows the overlay and switches
        // to the grey background and text colour. The defaults set above restore them on the next
        // bind.
        if(good.getStock() == 0){
            confirmTv.setText("补货中");
            zeroStockLl.setVisibility(View.VISIBLE);
            confirmTv.setBackgroundResource(R.drawable.public_shape_f0f0f0_corner_10mm);
            confirmTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_color_999999));
        }

        // Progress uses a 0 to 100 scale, and its label is shown as the goods supplies it.
        progressBar.setMax(100);
        progressBar.setProgress(good.getProgress());
        progressBar.setProgressStr(good.getProgress_str());

        confirmTv.setOnClickListener(this);
    }
}
