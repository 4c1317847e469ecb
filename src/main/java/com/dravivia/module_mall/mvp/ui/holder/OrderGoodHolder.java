/*
 * Shows one product line of an order: the thumbnail, title, unit price, quantity and a joined spec
 * string. The constructor takes the image loader from the app component once and stores the buy
 * type passed in by the caller. setData fills every bound view from a Good on each bind, and each
 * view is set on every path.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class OrderGoodHolder extends BaseHolder<Object> {

    @BindView(R2.id.face_iv)
    ImageView faceIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.sku_tv)
    TextView skuTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;
    @BindView(R2.id.num_tv)
    TextView numTv;
    String buyType;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;


    public OrderGoodHolder(View itemView,String buyType) {
        super(itemView);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        this.buyType = buyType;
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        Good good = (Good) data;
        // An empty thumbnail URL shows the loading image directly instead of starting a load, so a
        // reused view does not keep the previous product's picture.
        if (TextUtils.isEmpty(good.getThumb())) {
            faceIv.setImageResource(R.mipmap.ic_image_loading);
        } else {
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder.builder()
                            .placeholder(R.mipmap.ic_image_loading)
                            .errorPic(R.mipmap.ic_image_loading)
                            .url(good.getThumb())
                            .imageView(faceIv).build());
        }
        // The price is "¥" followed by TextFormatter.formatPrice's result, and the quantity
        // becomes "x" plus the count, e.g. "x2".
        priceTv.setText("¥" + TextFormatter.formatPrice(good.getPrice()));
        titleTv.setText(good.getTitle());
        numTv.setText("x" + good.getNum());
        List<Good.SkuValue> sku_values = good.getSku_value();
        // A null or empty spec list clears the text.
        if (sku_values != null && sku_values.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Good.SkuValue skuValue : sku_values) {
                stringBuilder.append(skuValue.getV()).append(" ");
            }
            // Every value is followed by a space, so the last character is dropped; the values
            // "Red" and "XL" give "Red XL".
            skuTv.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
        }else {
            skuTv.setText("");
        }

    }


}
