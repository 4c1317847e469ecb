/*
 * Fills one grid row for a group-buy product from a GroupGood and opens that product's detail
 * screen when the row is tapped. setData writes the title, both prices, the discount tag, the
 * thumbnail and two reward messages into the bound views, and stores the product id as the tag of
 * the content view. onClick reads that tag back as the route argument, so setData must run before
 * a tap can navigate.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class GroupHolder extends BaseHolder<Object> {

    private AppComponent appComponent;
    /**
     * Shared image loader taken from the app component in the constructor; every thumbnail load
     * goes through it.
     */
    private ImageLoader imageLoader;
    @BindView(R2.id.aprice_tv)
    TextView apriceTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;
    @BindView(R2.id.sale_tv)
    TextView saleTv;
    @BindView(R2.id.good_tag)
    ImageView goodTagIv;
    @BindView(R2.id.thumb_iv)
    ImageView thumbIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.content_cl)
    View contentCl;
    @BindView(R2.id.good_ll)
    View goodLl;

    @BindView(R2.id.money_msg_tv)
    TextView moneyMsgTv;
    @BindView(R2.id.cy_money_msg_tv)
    TextView cyMoneyMsgTv;

    public GroupHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        GroupGood goodList = (GroupGood) data;
        titleTv.setText(goodList.getTitle());
        // Reset to visible before the equal-price check, because a recycled row may still carry
        // GONE from an earlier product.
        apriceTv.setVisibility(View.VISIBLE);

        // The large price comes from getAprice, styled by TextFormatter with a pixel size
        // converted from 20 AutoSize mm units; getPrice goes to the struck-through line instead.
        priceTv.setText(TextFormatter.buildPriceSpan(goodList.getAprice(), AutoSizeUtils.mm2px(priceTv.getContext(), 20f)));

        apriceTv.setText("¥"+TextFormatter.formatPrice(goodList.getPrice()));
        // OR-ing keeps the paint's existing flags and only adds strikethrough.
        apriceTv.getPaint().setFlags(apriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // When both prices match there is nothing to strike through, so the second price line is
        // hidden.
        if (goodList.getAprice() == goodList.getPrice())
            apriceTv.setVisibility(View.GONE);
            
        saleTv.setText(goodList.getGroupmsg());
        goodTagIv.setVisibility(goodList.getIs_discount() == 1 ? View.VISIBLE : View.GONE);
        // An empty or null URL sets the placeholder directly, so a recycled row never keeps the
        // previous product's picture.
        if (!TextUtils.isEmpty(goodList.getGoods_thumb())) {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                    .url(goodList.getGoods_thumb()).imageView(thumbIv).build());
        } else {
            thumbIv.setImageResource(R.mipmap.ic_image_loading);
        }

        // Read back in onClick as the detail id.
        contentCl.setTag(goodList.getId());

        // Html.fromHtml renders the font tag, so only the formatted amount is colored and the text
        // around it is not.
        moneyMsgTv.setText(Html.fromHtml("拼中者得<font color= '#FD1161'>" + TextFormatter.formatPrice(goodList.getMoney()) + "</font>元"));
        cyMoneyMsgTv.setText(Html.fromHtml("未拼中者得<font color= '#FD1161'>" + TextFormatter.formatPrice(goodList.getCy_money()) + "</font>元"));

    }

    @Override
    protected void onRelease() {

    }

    @Override
    @OnClick(R2.id.content_cl)
    public void onClick(View v) {
        // Repeated taps on the same view id inside the ClickUtils window are dropped.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        // A null tag means no navigation; otherwise the id is sent as a string under the key "ID".
        if (v.getTag() != null)
            ARouter.getInstance().build("/mall/GroupDetail").withString("ID", v.getTag().toString()).navigation(v.getContext());

    }
}
