/*
 * Looks up the eight views of an AllReturnHeadHolder layout by id and assigns them to the holder's
 * fields, failing with IllegalStateException if any is missing or has the wrong type. unbind
 * clears the fields once and throws on a second call.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllReturnHeadHolder_ViewBinding implements Unbinder {
    private AllReturnHeadHolder target;

    /**
     * No click listeners are attached here; the holder sets the receive button's listener itself
     * in setData.
     */
    public AllReturnHeadHolder_ViewBinding(AllReturnHeadHolder target, View source) {
        this.target = target;

        target.bannerV = Utils.findRequiredViewAsType(source, R.id.banner_v, "field 'bannerV'", Banner.class);
        target.taskNumTv = Utils.findRequiredViewAsType(source, R.id.task_num_tv, "field 'taskNumTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.timeTipTv = Utils.findRequiredViewAsType(source, R.id.time_tip_tv, "field 'timeTipTv'", TextView.class);
        target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
        target.pinTipTv = Utils.findRequiredViewAsType(source, R.id.pin_tip, "field 'pinTipTv'", TextView.class);
        target.moneyTipTv = Utils.findRequiredViewAsType(source, R.id.money_tip_tv, "field 'moneyTipTv'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);

    }

    @Override
    public void unbind() {
        AllReturnHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of clearing the fields again.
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
