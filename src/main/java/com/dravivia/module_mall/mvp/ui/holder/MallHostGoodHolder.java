/*
 * Renders a product row from an item passed as Object, which setData casts to Good. After the cast
 * it runs the same steps as MallGoodHolder: thumbnail through the cached image loader, price span,
 * title, rating, free-shipping toggle, and a click listener that opens the goods detail route with
 * the id as a string.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class MallHostGoodHolder extends BaseHolder<Object> {

    @BindView(R2.id.iv_product)
    ImageView photoIv;

    @BindView(R2.id.desc_tv)
    TextView descTv;

    @BindView(R2.id.title_tv)
      TextView titleTv;

    @BindView(R2.id.high_rate_tv)
     TextView highRateTv;

    @BindView(R2.id.freight_tv)
    TextView freightTv;

    @BindView(R2.id.price_tv)
    TextView priceTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    /**
     * Resolves the image loader once here so every later setData call can use it directly.
     */
    public MallHostGoodHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(Object o, int position) {
        // Precondition: o must be a Good. Any other type throws ClassCastException, and a null
        // passes the cast but throws on the getThumb call below.
        Good good = (Good)o;
        // With no thumbnail URL the loading image is set directly, overwriting the previous item's
        // picture instead of leaving it visible.
        if(TextUtils.isEmpty(good.getThumb())){
            photoIv.setImageResource(R.mipmap.ic_image_loading);
        }else{
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                    .placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading)
                    .url(good.getThumb())
                    .imageView(photoIv)
                    .build());
        }

        // The price span size is 22 run through mm2px, so it follows the screen's AutoSize
        // scaling.
        priceTv.setText(TextFormatter.buildPriceSpan(good.getPrice(),AutoSizeUtils.mm2px(itemView.getContext(),22)));

        titleTv.setText(good.getTitle());
        // E.g. a high rate of 95 is shown as "95%" followed by the fixed label.
        highRateTv.setText(good.getHigh_rate()+"%好评");
        // Free shipping is shown only for exactly 1 and hidden for every other value, so a reused
        // row never keeps a stale label.
        freightTv.setVisibility(good.getIs_free_shipping()==1?View.VISIBLE:View.GONE);

        // The listener captures this bind's good and replaces the previous listener, so taps
        // follow the item now displayed.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转详情
                ARouter.getInstance().build("/mall/GoodDetail").withString("ID",String.valueOf(good.getId())).navigation(itemView.getContext());
            }
        });
    }

    @Override
    protected void onRelease() {

    }
}
