/*
 * Builds the order-submission list from a mixed List<Object> holding an address, goods, per-good
 * remarks and coupon rows, choosing the row kind by each entry's class. The extraInfo from the
 * constructor goes to the good and remark holders. Text typed into a remark row comes back through
 * remarkListener, which stores it in the matching GoodRemark entry and rebinds that row.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GoodRemark;
import com.dravivia.module_mall.mvp.ui.holder.OrderAddressHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderGoodCouponHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderGoodHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderGoodRemarkHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class SubmitOrderAdapter extends DefaultAdapter<Object> {

    /**
     * Row type codes; getHolder, getLayoutId and getItemViewType must all use the same values.
     */
    public int addressType = 0;
    public int goodType = 1;
    public int remarkType = 2;
    public int goodCouponType = 3;

    private List<Object> dataList;

    String extraInfo;

    public SubmitOrderAdapter(List<Object> dataList, String extraInfo) {
        super(dataList);
        this.dataList = dataList;
        this.extraInfo = extraInfo;
    }

    @Override
    public BaseHolder<Object> getHolder(View itemView, int viewType) {
        if (viewType == addressType) return new OrderAddressHolder(itemView, false);
        if (viewType == goodType) return new OrderGoodHolder(itemView, extraInfo);
        // remarkListener is set by a field initializer, so it is already assigned when the
        // framework first asks for holders after construction, even though it is declared further
        // down.
        if (viewType == remarkType) return new OrderGoodRemarkHolder(itemView, extraInfo, remarkListener);
        // goodCouponType and any other code fall through to the coupon holder.
        return new OrderGoodCouponHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == addressType) return R.layout.item_mall_address;
        if (viewType == goodType) return R.layout.item_submit_order_good;
        if (viewType == remarkType) return R.layout.item_submit_good_remark;
        return R.layout.item_order_coupon;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position) instanceof ShopAddress) return addressType;
        if (dataList.get(position) instanceof Good) return goodType;
        if (dataList.get(position) instanceof GoodRemark) return remarkType;

        // Entries that are not an address, good or remark, including null, become coupon rows.
        return goodCouponType;
    }

    private OrderGoodRemarkHolder.RemarkListener remarkListener = new OrderGoodRemarkHolder.RemarkListener() {
        @Override
        public void onRemarkEdit(int position, String remark) {
            // Assumes the position still holds a GoodRemark. The edit is written into that object,
            // and notifyItemChanged rebinds only that row so the holder shows the saved text.
            GoodRemark goodRemark = (GoodRemark) dataList.get(position);
            goodRemark.setRemark(remark);
            dataList.set(position, goodRemark);
            notifyItemChanged(position);
        }
    };
}
