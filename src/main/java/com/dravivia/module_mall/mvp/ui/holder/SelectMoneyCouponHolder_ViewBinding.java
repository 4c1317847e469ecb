/*
 * ButterKnife binder for the coupon-choice row. The constructor fills the holder's view fields
 * from the row's view tree, and unbind sets them back to null. Each lookup is required, so a
 * missing id makes binding fail at once and does not leave a null field to be found later.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class SelectMoneyCouponHolder_ViewBinding implements Unbinder {
    private SelectMoneyCouponHolder target;

    /**
     * Lookups that name a type also cast the view, so the layout has to supply these ids as
     * TextView or ImageView subclasses.
     */
    public SelectMoneyCouponHolder_ViewBinding(SelectMoneyCouponHolder target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
        target.couponIv = Utils.findRequiredViewAsType(source, R.id.coupon_iv, "field 'couponIv'", ImageView.class);
        // These four fields are bound as plain View with no cast, so any view type under these ids
        // is accepted.
        target.topBgll = Utils.findRequiredView(source, R.id.top_bg_ll, "field 'topBgll'");
        target.botLl = Utils.findRequiredView(source, R.id.bot_ll, "field 'botLl'");
        target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
        target.isSelectIv = Utils.findRequiredView(source, R.id.is_select_iv, "field 'isSelectIv'");
        target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectMoneyCouponHolder target = this.target;
        // A second unbind call throws, because the target reference was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.moneyTv = null;
        target.timeTv = null;
        target.remarkTv = null;
        target.couponIv = null;
        target.topBgll = null;
        target.botLl = null;
        target.lineV = null;
        target.isSelectIv = null;
        target.ruleTv = null;
    }
}
