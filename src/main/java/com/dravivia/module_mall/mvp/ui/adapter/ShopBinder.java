/*
 * Draws a shop row in item_car_shop for a multitype list: the shop name and a checkbox whose
 * clicks are passed, with the row position, to the ShopSelectListener given at construction. Rows
 * are made full span when attached, so the list must use a StaggeredGridLayoutManager, as with the
 * goods rows of CarGoodBinder.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drakeet.multitype.ItemViewBinder;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.Shop;

public class ShopBinder extends ItemViewBinder<Shop, ShopBinder.ShopViewHolder>{
    private ShopSelectListener shopSelectListener;

    @Override
    public ShopViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, Shop item) {
        bindData(holder,item);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ShopViewHolder holder) {
        setFullSpan(holder);
    }

    public ShopBinder(ShopSelectListener shopSelectListener){
        this.shopSelectListener = shopSelectListener;
    }

    public ShopViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_car_shop, parent, false);
        return new ShopViewHolder(root);
    }

    public void bindData(ShopViewHolder holder,Shop item) {
        holder.shopNameTv.setText(item.getName());
        // The checkbox shows the model's isSelect on each bind; the listener has to write the new
        // state back to the Shop, or a rebind restores the old check.
        holder.checkBox.setChecked(item.isSelect());

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, and isChecked is already the toggled state
                // when onClick runs.
                shopSelectListener.onSelectChanged(holder.getAdapterPosition(),holder.checkBox.isChecked());
            }
        });
    }

    public void setFullSpan(ShopViewHolder holder) {
        // Runs the base attach handler, then sets full span when the row has layout params; params
        // of any class other than the staggered grid's throw on the cast.
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            StaggeredGridLayoutManager.LayoutParams fullSpanLp = (StaggeredGridLayoutManager.LayoutParams) lp;
            fullSpanLp.setFullSpan(true);
        }
    }

    static class ShopViewHolder extends RecyclerView.ViewHolder {
        TextView shopNameTv;
        CheckBox checkBox;

        ShopViewHolder(View itemView) {
            super(itemView);
            shopNameTv = itemView.findViewById(R.id.shop_name_tv);
            checkBox = itemView.findViewById(R.id.check_cb);
        }
    }

    public interface ShopSelectListener{
        void onSelectChanged(int position,boolean isSelect);
    }
}
