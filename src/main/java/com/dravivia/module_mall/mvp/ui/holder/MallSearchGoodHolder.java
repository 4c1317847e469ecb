/*
 * Renders one search result row from a SearchGood. Each bind sets the price, an optional
 * struck-through second price, the free-shipping label and an optional group message. The click
 * target depends on ghg_id: 0 opens the goods detail route with goods_id, and any other value
 * opens the group detail route with ghg_id.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class MallSearchGoodHolder extends BaseHolder<SearchGood> {

    @BindView(R2.id.face_iv)
    ImageView photoIv;

    @BindView(R2.id.title_tv)
      TextView titleTv;

    @BindView(R2.id.freight_tv)
    TextView freightTv;

    @BindView(R2.id.price_tv)
    TextView priceTv;

    @BindView(R2.id.sprice_tv)
    TextView spriceTv;

    @BindView(R2.id.group_num_tv)
    TextView groupNumTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    /**
     * Caches the image loader from the AppComponent once so each bind can load thumbnails without
     * another lookup.
     */
    public MallSearchGoodHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(SearchGood good, int position) {
        // A missing thumbnail shows the loading image directly, which also clears the picture of
        // the previously bound result.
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

        // This row uses a price size of 24 through mm2px, larger than the 22 used by the other
        // goods rows.
        priceTv.setText(TextFormatter.buildPriceSpan(good.getPrice(),AutoSizeUtils.mm2px(itemView.getContext(),24)));
        // When sprice equals price the second price is hidden. Otherwise it is shown formatted and
        // struck through, e.g. price 59 and sprice 99 show 59 as the main price and 99 crossed
        // out.
        if(good.getSprice()==good.getPrice()){
            spriceTv.setVisibility(View.GONE);
        }else{
            spriceTv.setVisibility(View.VISIBLE);
            spriceTv.setText(TextFormatter.formatPrice(good.getSprice()));
            // OR-ing the flag adds the strike-through while keeping the flags already set on the
            // text paint.
            spriceTv.getPaint().setFlags(spriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        titleTv.setText(good.getTitle());
        // Only 1 shows the free-shipping label; any other value hides it.
        freightTv.setVisibility(good.getIs_free_shipping()==1?View.VISIBLE:View.GONE);

        // A ghg_id of 0 marks a plain good and hides the group message. Any other id shows ghg_msg
        // exactly as given.
        if(good.getGhg_id()==0){
            groupNumTv.setVisibility(View.GONE);
        }else{
            groupNumTv.setVisibility(View.VISIBLE);
            groupNumTv.setText(good.getGhg_msg());
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //跳转商品详情
                if(good.getGhg_id()==0){
                    ARouter.getInstance().build("/mall/GoodDetail").withString("ID",String.valueOf(good.getGoods_id())).navigation(itemView.getContext());
                }else{
                    ARouter.getInstance().build("/mall/GroupDetail").withString("ID",String.valueOf(good.getGhg_id())).navigation(itemView.getContext());
                }
            }
        });
    }

    @Override
    protected void onRelease() {

    }
}
