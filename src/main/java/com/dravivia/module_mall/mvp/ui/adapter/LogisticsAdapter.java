/*
 * Renders one mixed list of logistics content, choosing each row's look from the Java type of its
 * object. getItemViewType maps the object to a type number, and getLayoutId and getHolder turn
 * that number into a layout and a holder. The three must stay in step: a type added to one but not
 * the others falls into the final else branch, a goods row, of the others. Phone clicks in
 * logistics rows go to the listener given to the constructor.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.Logistics;
import com.dravivia.module_mall.mvp.model.entity.LogisticsInfo;
import com.dravivia.module_mall.mvp.ui.holder.LogisticsHolder;
import com.dravivia.module_mall.mvp.ui.holder.LogisticsInfoHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderAddressHolder;
import com.dravivia.module_mall.mvp.ui.holder.detail.FullSpanHolder;
import com.dravivia.module_mall.mvp.ui.holder.detail.MallDetailGoodHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonres.utils.TextFormatter.PhoneClickListener;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class LogisticsAdapter extends DefaultAdapter<Object> {
    private List<Object> dataList;

    /**
     * Type numbers for each row kind; they only need to differ from one another, and
     * getItemViewType returns exactly these values.
     */
    public int viewTypeAddress = 1;
    public int viewTypeLogisticsInfo = 3;
    public int viewTypeLogistics = 4;
    public int viewTypeTitle = 5;
    public int viewTypeGood = 6;
    private PhoneClickListener listener;


    public LogisticsAdapter(List<Object> data, PhoneClickListener listener) {
        super(data);
        this.dataList = data;
        this.listener = listener;
    }

    @Override
    public BaseHolder<Object> getHolder(View view, int viewType) {
        if (viewType == viewTypeAddress) {
            return new OrderAddressHolder(view,false);
        }else if (viewType == viewTypeLogisticsInfo){
            return new LogisticsInfoHolder(view);
        } else if (viewType == viewTypeLogistics) {
            // Only the logistics rows receive the phone click listener.
            return new LogisticsHolder(view,listener);
        }else if (viewType == viewTypeTitle){
            return new FullSpanHolder(view);
        }else {
            return new MallDetailGoodHolder(view);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == viewTypeAddress) {
            return R.layout.item_mall_address;
        }else if (viewType == viewTypeLogisticsInfo){
            return R.layout.item_logistics_info;
        } else if (viewType == viewTypeLogistics) {
            return R.layout.item_logistics;
        }else if (viewType == viewTypeTitle){
            return R.layout.item_good_detail_more_title;
        }else {
            return R.layout.item_mall_good;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in order, first match wins: ShopAddress gives the address row, Logistics gives
        // viewTypeLogisticsInfo, LogisticsInfo gives viewTypeLogistics, String gives the full-span
        // title, and any other object a goods row, so [ShopAddress, Logistics, "title", Good]
        // yields 1, 3, 5, 6.
        if (dataList.get(position) instanceof ShopAddress){
            return viewTypeAddress;
        }else if (dataList.get(position) instanceof Logistics){
            return viewTypeLogisticsInfo;
        }else if (dataList.get(position) instanceof LogisticsInfo){
            return viewTypeLogistics;
        }else if (dataList.get(position) instanceof String){
            return viewTypeTitle;
        }else {
            return viewTypeGood;
        }
    }
}
