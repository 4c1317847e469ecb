/*
 * Fills the holder's annotated view fields by looking each view up by id under the item view, and
 * clears them again on unbind.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.view.GroupOrderStepView;
import com.youth.banner.Banner;

public class GroupDetailHeadHolder_ViewBinding implements Unbinder {
    private GroupDetailHeadHolder target;

    /**
     * The holder is the target, and source is the root under which every id is searched. Each
     * findRequiredViewAsType casts the found view to the field's type. Per ButterKnife, a missing
     * id fails with an exception whose message names the field in the quoted text, so the item
     * layout must contain every id listed here.
     */
    public GroupDetailHeadHolder_ViewBinding(GroupDetailHeadHolder target, View source) {
        this.target = target;

        target.bannerV =
                Utils.findRequiredViewAsType(source, R.id.banner_v, "field 'bannerV'", Banner.class);
        target.indexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'indexTv'", TextView.class);
        target.apriceTv =
                Utils.findRequiredViewAsType(source, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
        target.priceTv =
                Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.divideMoneyTv =
                Utils.findRequiredViewAsType(source, R.id.divide_money, "field 'divideMoneyTv'", TextView.class);
        target.titleTv =
                Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.saleServiceInfoLl =
                Utils.findRequiredViewAsType(source, R.id.saleServiceInfo_ll, "field 'saleServiceInfoLl'",
                        LinearLayout.class);
        target.headRv =
                Utils.findRequiredViewAsType(source, R.id.head_rv, "field 'headRv'", RecyclerView.class);
        target.needNumTv =
                Utils.findRequiredViewAsType(source, R.id.need_num_tv, "field 'needNumTv'", TextView.class);
        target.orderStepView =
                Utils.findRequiredViewAsType(source, R.id.step_v, "field 'orderStepView'", GroupOrderStepView.class);
        // peopleCl and serverRemarkLl are declared as plain View, so they are looked up without a
        // type cast. Any view type with these ids is accepted.
        target.peopleCl =
                Utils.findRequiredView(source, R.id.people_cl, "field 'peopleCl'");
        target.detailTipsTv =
                Utils.findRequiredViewAsType(source, R.id.detail_tips_tv, "field 'detailTipsTv'", TextView.class);
        target.serverRemarkLl =
                Utils.findRequiredView(source, R.id.server_remark_ll, "field 'serverRemarkLl'");
        target.serverRemarkArrowIv =
                Utils.findRequiredViewAsType(source, R.id.server_remark_arrow_iv, "field 'serverRemarkArrowIv'",
                        ImageView.class);
    }

    @Override
    public void unbind() {
        GroupDetailHeadHolder target = this.target;
        // The target is read and cleared first. A second unbind therefore throws
        // IllegalStateException instead of nulling fields twice, and the binding holds no
        // reference to the holder afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is reset to null. Any use of these views after unbind would fail with
        // a NullPointerException.
        target.bannerV = null;
        target.indexTv = null;
        target.apriceTv = null;
        target.priceTv = null;
        target.divideMoneyTv = null;
        target.titleTv = null;
        target.saleServiceInfoLl = null;
        target.headRv = null;
        target.needNumTv = null;
        target.orderStepView = null;
        target.peopleCl = null;
        target.detailTipsTv = null;
        target.serverRemarkLl = null;
        target.serverRemarkArrowIv = null;
    }
}
