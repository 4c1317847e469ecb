/*
 * Binds one after-sale record to a list row. The constructor takes the image loader from the app
 * component. setData casts the item to AfterSale and fills the order number, image, price, title,
 * quantity and spec text. It then picks the type, status and hint labels from refund_type and
 * refund_state. The delete view is hidden first and is shown again only for successful or closed
 * records. AfterSaleHolder_ViewBinding fills the view fields.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class AfterSaleHolder extends BaseHolder<Object> {
    /**
     * Obtained once per holder in the constructor and reused on every bind.
     */
    ImageLoader imageLoader;

    @BindView(3697)
    ImageView faceIv;
    @BindView(4357)
    TextView titleTv;
    @BindView(4240)
    TextView skuTv;
    @BindView(4090)
    TextView priceTv;
    @BindView(3998)
    TextView numTv;
    @BindView(4002)
    TextView orderIdTv;
    @BindView(4427)
    TextView typeTv;
    @BindView(4279)
    TextView statusTv;
    @BindView(4277)
    TextView statusHintTv;
    @BindView(3649)
    TextView deleteTv;
    @BindView(3659)
    TextView detailTv;

    public AfterSaleHolder(View itemView) {
        super(itemView);

        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        // The holder is typed on Object, so an item of any other class fails here with
        // ClassCastException.
        AfterSale afterSale = (AfterSale) data;

        orderIdTv.setText("订单编号：" + afterSale.getOrder_sn());
        // A null or empty url sets the loading mipmap directly without calling the loader, which
        // also replaces a recycled row's old picture.
        if (TextUtils.isEmpty(afterSale.getGoods_img())) {
            faceIv.setImageResource(R.mipmap.ic_image_loading);
        } else {
            imageLoader
                    .loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                            .url(afterSale.getGoods_img()).imageView(faceIv).build());
        }
        // The price goes through the same formatter as the refund amount, e.g. 1999 shows
        // "¥19.99" and 1900 shows "¥19.00".
        priceTv.setText("¥" + TextFormatter.formatPrice(afterSale.getGoods_pay_price()));
        titleTv.setText(afterSale.getGoods_title());
        numTv.setText("x" + afterSale.getGoods_num());

        List<Good.SkuValue> skuValues = afterSale.getGoods_spec_list();
        // Each value is appended with a trailing space, and the last character is then cut; e.g.
        // "Red" and "XL" build "Red XL " and show "Red XL". The size check keeps substring(0, -1)
        // from running on an empty builder.
        if (skuValues != null && skuValues.size() > 0) {
            StringBuilder val = new StringBuilder();
            for (Good.SkuValue value : skuValues) {
                val.append(value.getV() + " ");
            }
            skuTv.setText(val.substring(0, val.length() - 1));
        } else {
            // Cleared so that a recycled row does not keep the previous row's spec text.
            skuTv.setText("");
        }

        // Reset before the state branches, because a recycled holder may still show the delete
        // view from an earlier record.
        deleteTv.setVisibility(View.GONE);
        detailTv.setVisibility(View.VISIBLE);

        // Types 1 and 2 share the refund labels and type 3 uses exchange labels. Any other type
        // sets none of the type, status or hint texts, so they keep what the recycled view last
        // showed.
        if (afterSale.getRefund_type() == 1 || afterSale.getRefund_type() == 2) {
            typeTv.setText("退款");
            // States 0 and 20 mean in progress, 30 means success and 10, 50 and 51 mean closed.
            // Any other state changes no text and leaves delete hidden.
            if (afterSale.getRefund_state() == 0 || afterSale.getRefund_state() == 20) {
                statusTv.setText("退款中");
                statusHintTv.setText("退款进行中");
            } else if (afterSale.getRefund_state() == 30) {
                statusTv.setText("退款成功");
                // On success the hint shows the refund amount through the same price formatter.
                statusHintTv.setText("¥" + TextFormatter.formatPrice(afterSale.getRefund_amount()));
                deleteTv.setVisibility(View.VISIBLE);
            } else if (afterSale.getRefund_state() == 10 || afterSale.getRefund_state() == 50
                    || afterSale.getRefund_state() == 51) {
                statusTv.setText("退款关闭");
                statusHintTv.setText("服务单已关闭");
                deleteTv.setVisibility(View.VISIBLE);
            }
        } else if (afterSale.getRefund_type() == 3) {
            typeTv.setText("换货");
            if (afterSale.getRefund_state() == 0 || afterSale.getRefund_state() == 20) {
                statusTv.setText("换货中");
                statusHintTv.setText("换货进行中");
            } else if (afterSale.getRefund_state() == 30) {
                statusTv.setText("换货成功");
                statusHintTv.setText("换货已完成");
                deleteTv.setVisibility(View.VISIBLE);
            } else if (afterSale.getRefund_state() == 10 || afterSale.getRefund_state() == 50
                    || afterSale.getRefund_state() == 51) {
                statusTv.setText("换货关闭");
                statusHintTv.setText("换货单已关闭");
                deleteTv.setVisibility(View.VISIBLE);
            }
        }
        // Set on every bind, even while delete is hidden; the holder itself receives the click.
        deleteTv.setOnClickListener(this);
    }

    /**
     * Nothing to free: the holder holds only its views and the shared loader.
     */
    @Override
    protected void onRelease() {

    }
}
