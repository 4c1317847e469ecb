/*
 * Draws a Good as a multitype list row from item_mall_good with image, price, title, positive-rate
 * text and free-shipping badge, and opens the goods detail route when the row is tapped.
 * onCreateViewHolder inflates the row and stores the app's ImageLoader, which bindData then uses,
 * so creation must come before binding, as RecyclerView ensures. Unlike CarGoodBinder it sets no
 * full span.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.dravivia.module_mall.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class GoodBinder extends ItemViewBinder<Good, GoodBinder.GoodViewHolder>{
    ImageLoader imageLoader;

    @Override
    public GoodViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(GoodViewHolder holder, Good item) {
        bindData(holder,item);
    }

    public GoodViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mall_good, parent, false);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(root.getContext()).imageLoader();
        return new GoodViewHolder(root);
    }

    public void bindData(GoodViewHolder holder,Good item) {

        // An empty thumb shows the loading image directly; otherwise the URL is loaded with that
        // same image as placeholder and error picture.
        if (TextUtils.isEmpty(item.getThumb())) {
            holder.ivProduct.setImageResource(R.mipmap.ic_image_loading);
        }else {
            imageLoader.loadImage(holder.itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading).url(item.getThumb()).imageView(holder.ivProduct).build());
        }

        // getPrice is turned into a Long before TextFormatter formats it, and the result is
        // prefixed with the ¥ sign.
        holder.priceTv.setText("¥" + TextFormatter.formatPrice(Long.valueOf(item.getPrice())));

        holder.titleTv.setText(item.getTitle());
        // The rate is shown as given followed by %好评, so 98 reads 98%好评.
        holder.highRateTv.setText(item.getHigh_rate()+"%好评");

        // Only a free-shipping flag of 1 shows the badge; any other value removes it with GONE.
        holder.freightTv.setVisibility(item.getIs_free_shipping()== 1 ? View.VISIBLE:View.GONE);

        // The whole row is clickable and sends the goods id as the string extra ID to
        // /mall/GoodDetail.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mall/GoodDetail").withString("ID", String.valueOf(item.getId())).navigation(holder.itemView.getContext());
            }
        });
    }

    static class GoodViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProduct;
        TextView descTv;
        TextView titleTv;
        TextView highRateTv;
        TextView freightTv;
        TextView priceTv;

        GoodViewHolder(View itemView) {
            super(itemView);
            ivProduct = (ImageView) itemView.findViewById(R.id.iv_product);
            descTv = (TextView) itemView.findViewById(R.id.desc_tv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            highRateTv = (TextView) itemView.findViewById(R.id.high_rate_tv);
            freightTv = (TextView) itemView.findViewById(R.id.freight_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
        }
    }
}
