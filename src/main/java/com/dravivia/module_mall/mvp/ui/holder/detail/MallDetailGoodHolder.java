/*
 * Binds one product record to a product card in a list and makes tapping the card open the product
 * detail screen. The constructor gets the image loader from the app component once per holder.
 * Each setData call casts the item to Good, fills in the image, price, title, rate and
 * free-shipping flag, and then replaces the click listener.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.activity.GoodDetailActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class MallDetailGoodHolder extends BaseHolder<Object> {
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

    private ImageLoader imageLoader;
    private com.jess.arms.di.component.AppComponent appComponent;

    public MallDetailGoodHolder(View itemView) {
        super(itemView);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // The item must be a non-null Good: any other object fails this cast, and null fails on
        // the first getter.
        final Good good = (Good) data;
        if (TextUtils.isEmpty(good.getThumb())) {
            photoIv.setImageResource(R.mipmap.ic_image_loading);
        } else {
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                            .url(good.getThumb()).imageView(photoIv).build());
        }

        priceTv.setText(TextFormatter.buildPriceSpan(good.getPrice(), AutoSizeUtils.mm2px(itemView.getContext(), 26)));
        titleTv.setText(good.getTitle());
        // A literal suffix is appended, so a high_rate of 98 shows as 98%好评.
        highRateTv.setText(good.getHigh_rate() + "%好评");
        // Only the value 1 shows the freight view; 0 or any other value hides it.
        freightTv.setVisibility(good.getIs_free_shipping() == 1 ? View.VISIBLE : View.GONE);

        // A new listener is set on every bind so it captures this item's good; otherwise a
        // recycled card would open the previous product. The id is passed as a string extra, so
        // 1024 becomes "1024".
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), GoodDetailActivity.class)
                        .putExtra("ID", String.valueOf(good.getId())));
            }
        });
    }
}
