/*
 * Shows the summary row below a group of order goods: the shipping name and fee, the item count,
 * price plus freight as a total, and the buyer's remark. Each GoodRemark decides whether the
 * divider shows. The buy type given to the constructor decides whether the total is struck
 * through, and remark clicks go to the holder itself.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.GoodRemark;
import com.jess.arms.base.BaseHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;

public class OrderGoodRemarkHolder extends BaseHolder<Object> {


    @BindView(R2.id.freight_tv)
    TextView freightTv;
    @BindView(R2.id.freight_price_tv)
    TextView freightPriceTv;
    @BindView(R2.id.count_tv)
    TextView countTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;
    @BindView(R2.id.remark_tv)
    TextView remarkTv;
    private RemarkListener listener;
    @BindView(R2.id.line_v)
    View lineV;
    String buyType;

    public OrderGoodRemarkHolder(View itemView,String buyType, RemarkListener listener) {
        super(itemView);
        this.listener = listener;
        this.buyType = buyType;
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        GoodRemark goodRemark = (GoodRemark) data;
        // The divider's visibility comes from the item, so it is set both ways on every bind.
        if (goodRemark.isShowLine()) {
            lineV.setVisibility(View.VISIBLE);
        } else {
            lineV.setVisibility(View.GONE);
        }
        freightTv.setText((goodRemark.getFreightName()));
        // Only the buy type "BUY_TYPE_KNAPSACK" adds the strike-through. buyType must not be null,
        // because equals is called on it.
        if (buyType.equals("BUY_TYPE_KNAPSACK")){
            // OR-ing keeps the paint's existing flags and adds only the strike-through flag.
            priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        freightPriceTv.setText(TextFormatter.buildPriceSpan(goodRemark.getFreight(), AutoSizeUtils.mm2px(itemView.getContext(), 22)));
        remarkTv.setText(goodRemark.getRemark());
        // "共" and "件" wrap the count, so 3 items read "共3件" ("3 items in all").
        countTv.setText("共" + goodRemark.getCount() + "件");
        // The total adds freight to the goods price; a price of 50 with freight of 10 shows 60.
        priceTv.setText(TextFormatter.buildPriceSpan(goodRemark.getPrice() + goodRemark.getFreight(), AutoSizeUtils.mm2px(itemView.getContext(), 26)));
        remarkTv.setOnClickListener(this);
    }


    /**
     * Receives an item position and the remark text for that position.
     */
    public interface RemarkListener {
        void onRemarkEdit(int position, String remark);
    }
}
