/*
 * Fills the header's annotated view fields by looking each view up by id under a source view, and
 * clears them again on unbind.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllReturnHeadView_ViewBinding implements Unbinder {
    private AllReturnHeadView target;

    public AllReturnHeadView_ViewBinding(AllReturnHeadView target) {
        // The header is itself the root view, so it serves as both the target and the source that
        // ids are searched under.
        this(target, target);
    }

    public AllReturnHeadView_ViewBinding(AllReturnHeadView target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field type. Per ButterKnife, a
        // missing id fails with an exception that names the field in the quoted text.
        target.bannerV =
                Utils.findRequiredViewAsType(source, R.id.banner_v, "field 'bannerV'", Banner.class);
        target.taskNumTv =
                Utils.findRequiredViewAsType(source, R.id.task_num_tv, "field 'taskNumTv'", TextView.class);
        target.moneyTv =
                Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.timeTipTv =
                Utils.findRequiredViewAsType(source, R.id.time_tip_tv, "field 'timeTipTv'", TextView.class);
        target.countdownTv =
                Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
        target.pinTipTv =
                Utils.findRequiredViewAsType(source, R.id.pin_tip, "field 'pinTipTv'", TextView.class);
        target.moneyTipTv =
                Utils.findRequiredViewAsType(source, R.id.money_tip_tv, "field 'moneyTipTv'", TextView.class);
        target.magicIndicator =
                Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'",
                        MagicIndicator.class);
    }

    @Override
    public void unbind() {
        AllReturnHeadView target = this.target;
        // The target reference is cleared before the fields are nulled, so a second unbind throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerV = null;
        target.taskNumTv = null;
        target.moneyTv = null;
        target.timeTipTv = null;
        target.countdownTv = null;
        target.pinTipTv = null;
        target.moneyTipTv = null;
        target.magicIndicator = null;
    }
}
