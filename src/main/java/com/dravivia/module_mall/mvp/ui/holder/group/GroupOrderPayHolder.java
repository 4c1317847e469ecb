/*
 * Binds a CalcPrice to the order payment section. The section shows the product thumbnail, title,
 * price and group size, a three-step explanation of the group rules, the payment-method choice,
 * and the coupon and balance deduction lines. The payment method the user checks is written back
 * into the GroupGoodDetail held by the CalcPrice, so a later bind restores it from there. The
 * coupon and balance rows pass their clicks to the holder itself as listener. The step view is
 * hidden for goods of type 1, and type 3 leaves the cash-back out of its second step.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.CalcPrice;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.ui.view.GroupOrderStepView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

/**
 * The type parameter is Object, so setData casts. Passing anything other than a CalcPrice throws
 * ClassCastException.
 */
public class GroupOrderPayHolder extends BaseHolder<Object> {
    ImageLoader imageLoader;
    @BindView(R2.id.face_iv)
    ImageView faceIv;

    @BindView(R2.id.title_tv)
    TextView titleTv;

    @BindView(R2.id.price_tv)
    TextView priceTv;

    @BindView(R2.id.num_group_tv)
    TextView numGroupTv;

    @BindView(R2.id.step_v)
    GroupOrderStepView groupOrderStepView;

    @BindView(R2.id.ali_rb)
    RadioButton aliRb;

    @BindView(R2.id.wechat_rb)
    RadioButton wechatRb;

    @BindView(R2.id.pay_type_Rg)
    RadioGroup payTypeRg;

    @BindView(R2.id.coupon_tv)
    TextView couponTv;

    @BindView(R2.id.blance_tip_tv)
    TextView blanceTipTv;

    @BindView(R2.id.blance_tv)
    TextView blanceTv;

    @BindView(R2.id.coupon_ll)
    View couponLl;

    @BindView(R2.id.blance_ll)
    View blanceLl;

    @BindView(R2.id.pay_type_ll)
    View payTypeLl;

    public GroupOrderPayHolder(View view) {
        super(view);
        // The image loader is looked up once per holder and reused for each bind.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        CalcPrice price = (CalcPrice) data;
        GroupGoodDetail goodDetail = price.getGroupGoodDetail();
        // A null or empty thumbnail shows the loading image and skips the network load.
        if(TextUtils.isEmpty(goodDetail.getGoods().getGoods_thumb())){
            faceIv.setImageResource(R.mipmap.ic_image_loading);
        }else {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                    .placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading)
                    .url(goodDetail.getGoods().getGoods_thumb())
                    .imageView(faceIv)
                    .build());
        }
        titleTv.setText(goodDetail.getGoods().getTitle());
        // The price span is sized from 24 auto-size units converted to pixels for this view's
        // context, so the text scales with the screen.
        priceTv.setText(TextFormatter.buildPriceSpan(goodDetail.getGoods().getAprice(), AutoSizeUtils.mm2px(priceTv.getContext(),24)));
        // Example: a goods num of 3 renders as 3 followed by the group suffix.
        numGroupTv.setText(goodDetail.getGoods().getNum()+"人团");
        // Type 1 hides the whole step explanation. Every other type shows it and replaces all
        // three steps.
        if(goodDetail.getGoods().getType() == 1){
            groupOrderStepView.setVisibility(View.GONE);
        }else{
            groupOrderStepView.setVisibility(View.VISIBLE);
            groupOrderStepView.setTipText(goodDetail.getGoods().getSaleServiceInfo2());
            // The br tag puts the member count on its own line, colored by the font tag.
            Spanned txtStep1 = Html.fromHtml("参与拼团<br /><font color= '#FD1161'>"+goodDetail.getGoods().getNum()+"</font>人成团");
            Spanned txtStep2 = null;
            // Type 3 states only the winner count. The other types also state the win cash-back
            // taken from getMoney.
            if(goodDetail.getGoods().getType() == 3){
                txtStep2 = Html.fromHtml(goodDetail.getGoods().getWin_num()+"人<font color= '#FD1161'>拼中发货</font>");
            }else {
                txtStep2 = Html.fromHtml(goodDetail.getGoods().getWin_num()+"人<font color= '#FD1161'>拼中发货</font>"+"<br />"+"并返现<font color= '#FD1161'>"+ TextFormatter.formatPrice(goodDetail.getGoods().getMoney())+"</font>元");
            }
            // The third step is the same for every visible type: a full refund plus the cy_money
            // cash-back.
            Spanned txtStep3 = Html.fromHtml("未拼中者<font color= '#FD1161'>全额退款</font>"+"<br />"+"并返现<font color= '#FD1161'>"+ TextFormatter.formatPrice(goodDetail.getGoods().getCy_money())+"</font>元");
            groupOrderStepView.setSteps(txtStep1,txtStep2,txtStep3);
        }
        // The old listener captured the previous bind's GroupGoodDetail. Removing it first stops
        // the programmatic setChecked calls below from writing into that earlier object.
        payTypeRg.setOnCheckedChangeListener(null);
        // nothing left to pay, so no payment method is needed
        if(price.getSurplus() == 0){
            // Hiding the section leaves the stored pay type unchanged.
            payTypeLl.setVisibility(View.GONE);
        }else {
            payTypeLl.setVisibility(View.VISIBLE);
            // 1 checks the first option and 2 the second. Any other value leaves both unchecked.
            if(goodDetail.getPayType() == 1){
                aliRb.setChecked(true);
            }else if(goodDetail.getPayType() == 2){
                wechatRb.setChecked(true);
            }else {
                aliRb.setChecked(false);
                wechatRb.setChecked(false);
            }
        }
        // The new listener writes into this bind's goodDetail. A checked id matching neither
        // button leaves the stored pay type as it was.
        payTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == aliRb.getId()){
                    goodDetail.setPayType(1);
                }else if(checkedId == wechatRb.getId()){
                    goodDetail.setPayType(2);
                }
            }
        });
        // With no coupon in use the row shows a fixed label, and getCoupon is not read, so it is
        // only needed when isUseCoupon is true.
        if(!price.isUseCoupon()){
            couponTv.setText("不使用");
        }else {
            couponTv.setText("-¥"+TextFormatter.formatPrice(price.getCoupon().getReduce_amount()));
        }
        if(!price.isUseBalance()){
            blanceTv.setText("不抵扣");
        }else {
            blanceTv.setText("-¥"+TextFormatter.formatPrice(price.getWallet()));
        }
        // The tip always shows the wallet amount, even when isUseBalance is false and the balance
        // row shows its fixed label.
        blanceTipTv.setText("（已抵扣¥"+TextFormatter.formatPrice(price.getWallet())+"）");
        // The holder itself is the click listener, so taps on both rows go through the holder's
        // inherited click handling.
        blanceLl.setOnClickListener(this);
        couponLl.setOnClickListener(this);
    }

    /**
     * The holder keeps nothing of its own that needs freeing.
     */
    @Override
    protected void onRelease() {

    }
}
