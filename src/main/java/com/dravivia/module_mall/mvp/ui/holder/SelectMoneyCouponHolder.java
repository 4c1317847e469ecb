/*
 * Renders a selectable coupon card whose remark section can be folded and unfolded. setData casts
 * the item to SelectMoneyCoupon, shows the selection mark, title, expiry, value and remark, then
 * applies the fold flag stored on the coupon. Clicking the rule text flips that flag on the coupon
 * and redraws through applyFoldState, so the state survives recycling. Both arrow drawables are
 * loaded once per holder and reused on every bind.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.mvp.model.entity.SelectMoneyCoupon;
import com.jess.arms.base.BaseHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class SelectMoneyCouponHolder extends BaseHolder<Object> {

    @BindView(3977)
    TextView nameTv;
    @BindView(3945)
    TextView moneyTv;
    @BindView(4348)
    TextView timeTv;
    @BindView(4126)
    TextView remarkTv;
    @BindView(4366)
    View topBgll;
    @BindView(3544)
    View botLl;
    @BindView(3628)
    ImageView couponIv;
    /**
     * A value of 0 picks the tinted backgrounds and line color; any other value picks the white
     * backgrounds and the E6E6E6 line.
     */
    private int couponStyle;
    @BindView(3834)
    View lineV;
    /**
     * Public, unlike the other bound views, so it can be reached from outside the package.
     */
    @BindView(3784)
    public View isSelectIv;
    @BindView(4149)
    TextView ruleTv;
    /**
     * The up-arrow drawable is shown while the remark is unfolded, and the down-arrow drawable
     * while it is folded.
     */
    Drawable arrowDownUpDrawable;
    Drawable arrowDownDrawable;

    public SelectMoneyCouponHolder(View itemView, int couponStyle) {
        super(itemView);
        this.couponStyle = couponStyle;

        // These come from the shared common-resources R imported above, while the layout resources
        // further down name the module's own R in full.
        arrowDownUpDrawable = itemView.getContext().getDrawable(R.mipmap.ic_arrow_down_up_gray);
        arrowDownDrawable = itemView.getContext().getDrawable(R.mipmap.ic_arrow_down_gray);
        // Bounds are set here because setCompoundDrawables uses a drawable's existing bounds and
        // does not measure it.
        arrowDownUpDrawable.setBounds(0, 0, arrowDownUpDrawable.getMinimumWidth(), arrowDownUpDrawable.getMinimumHeight());
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
    }

    @Override
    public void setData(Object o, int position) {

        SelectMoneyCoupon coupon = (SelectMoneyCoupon) o;
        
       // The selection mark follows the coupon's isSelect flag on every bind.
       isSelectIv.setVisibility(coupon.isSelect()? View.VISIBLE : View.GONE);
       
        nameTv.setText(coupon.getTitle());

        // valid_time_end is in seconds and is scaled to milliseconds before being formatted as a
        // date.
        timeTv.setText("有效期至" + TimeUtil.formatTime(coupon.getValid_time_end() * 1000L, "yyyy-MM-dd"));

        // Type 2 shows the discount with the discount-rate character; any other type shows
        // reduce_amount as a price span, passing 30 mm converted to pixels.
        if (coupon.getCoupon_type() == 2) {
            moneyTv.setText(coupon.getDiscount() + "折");
        } else {
            moneyTv.setText(TextFormatter.buildPriceSpan(coupon.getReduce_amount(), AutoSizeUtils.mm2px(itemView.getContext(), 30)));
        }
        StringBuilder remark = new StringBuilder();
        // The text is cleared first so recycled cards do not keep old remarks, and the trailing
        // newline is cut below; for example, ["A", "B"] shows "A\nB".
        remarkTv.setText("");
        if (coupon.getRemark() != null && coupon.getRemark().size() > 0) {
            for (String text : coupon.getRemark()) {
                remark.append(text).append("\n");
            }
            remarkTv.setText(remark.substring(0, remark.length() - 1));
        }


        applyFoldState(coupon.isFold());

        // A new listener is set on each bind and captures the current coupon, so a click always
        // toggles the coupon now shown.
        ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coupon.setFold(!coupon.isFold());
                applyFoldState(coupon.isFold());
            }
        });


        if (couponStyle == 0) {
            couponIv.setBackgroundResource(com.dravivia.module_mall.R.mipmap.ic_money_coupon);
            topBgll.setBackgroundResource(com.dravivia.module_mall.R.drawable.public_shape_fff5f3_corner_top_8mm);
            botLl.setBackgroundResource(com.dravivia.module_mall.R.drawable.public_shape_fff5f3_corner_bottom_8mm);

            lineV.setBackgroundColor(itemView.getContext().getResources().getColor(com.dravivia.module_mall.R.color.public_color_FFD1D1));

        } else {
            couponIv.setBackgroundResource(com.dravivia.module_mall.R.mipmap.ic_order_coupon);
            topBgll.setBackgroundResource(com.dravivia.module_mall.R.drawable.public_shape_white_corner_top_16mm);
            botLl.setBackgroundResource(com.dravivia.module_mall.R.drawable.public_shape_white_corner_bot_16mm);
            lineV.setBackgroundColor(itemView.getContext().getResources().getColor(com.dravivia.module_mall.R.color.public_color_E6E6E6));

        }

    }


    /**
     * Folded hides the remark and puts the down arrow at the right of the rule text; unfolded
     * shows the remark with the up arrow.
     */
    private void applyFoldState(boolean isFold){
        if (isFold) {
            remarkTv.setVisibility(View.GONE);
            ruleTv.setCompoundDrawables(null, null, arrowDownDrawable, null);
        }else {
            remarkTv.setVisibility(View.VISIBLE);
            ruleTv.setCompoundDrawables(null, null, arrowDownUpDrawable, null);
        }
    }

    @Override
    protected void onRelease() {

    }
}
