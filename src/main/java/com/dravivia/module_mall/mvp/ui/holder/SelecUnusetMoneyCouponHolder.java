/*
 * Shows one coupon card with its title, expiry date, value and a multi-line remark, and picks its
 * icon and backgrounds from the couponStyle given at construction. setData casts the item to
 * SelectMoneyCoupon and sets every view on each call, so recycled cards do not keep old content.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.SelectMoneyCoupon;
import com.jess.arms.base.BaseHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class SelecUnusetMoneyCouponHolder extends BaseHolder<Object> {

    @BindView(3977)
    TextView nameTv;
    @BindView(3945)
    TextView moneyTv;
    @BindView(4348)
    TextView timeTv;
    @BindView(4126)
    TextView remarkTv;
    @BindView(4369)
    View topLl;
    @BindView(3544)
    View botLl;
    @BindView(3628)
    ImageView couponIv;
    /**
     * A value of 0 selects one set of icon and backgrounds; any other value selects the other set.
     */
    private int couponStyle;


    public SelecUnusetMoneyCouponHolder(View itemView, int couponStyle) {
        super(itemView);

        this.couponStyle = couponStyle;
    }

    @Override
    public void setData(Object o, int position) {

        SelectMoneyCoupon coupon = (SelectMoneyCoupon) o;

        nameTv.setText(coupon.getTitle());

        // valid_time_end is in seconds and is scaled to milliseconds before being formatted as a
        // date, after the Chinese label for valid until.
        timeTv.setText("有效期至" + TimeUtil.formatTime(coupon.getValid_time_end() * 1000L, "yyyy-MM-dd"));
        // Type 2 shows the discount figure followed by the Chinese character for a discount rate.
        // Every other type shows reduce_amount as a price span, passing 30 mm converted to pixels.
        if (coupon.getCoupon_type() == 2) {
            moneyTv.setText(coupon.getDiscount() + "折");
        }else {
            moneyTv.setText(TextFormatter.buildPriceSpan(coupon.getReduce_amount(), AutoSizeUtils.mm2px(itemView.getContext(), 30)));
        }
        StringBuilder remark = new StringBuilder();
        // The text is cleared first so a card without remarks does not show the previous card's
        // text.
        remarkTv.setText("");
        if (coupon.getRemark() != null && coupon.getRemark().size()>0){
            for (String text : coupon.getRemark()){
                remark.append(text).append("\n");
            }
          // The trailing newline is cut; for example, ["A", "B"] builds "A\nB\n" and shows "A\nB".
          remarkTv.setText(remark.substring(0, remark.length() - 1));
        }

        if (couponStyle == 0) {
            couponIv.setBackgroundResource(R.mipmap.ic_money_coupon);
            topLl.setBackgroundResource(R.drawable.public_shape_fff5f3_corner_top_8mm);
            botLl.setBackgroundResource(R.drawable.public_shape_fff5f3_corner_bottom_8mm);


        } else {
            couponIv.setBackgroundResource(R.mipmap.ic_order_coupon);
            topLl.setBackgroundResource(R.drawable.public_shape_white_corner_top_16mm);
            botLl.setBackgroundResource(R.drawable.public_shape_f5f5f5_corner_bottom_8mm);
        }

    }

    @Override
    protected void onRelease() {

    }
}
