/*
 * Draws a String as a title row in item_car_like_title, setting full span once when the row is
 * created and choosing the title's background from its text on each bind.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drakeet.multitype.ItemViewBinder;
import com.dravivia.module_mall.R;

public class StringBinder extends ItemViewBinder<String, StringBinder.TitleViewHolder> {

    @Override
    public TitleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, String item) {
        bindData(holder,item);
    }

    public TitleViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_car_like_title, parent, false);
        // The root was inflated against parent without attaching, so it already carries layout
        // params from the list; the instanceof test lets other layout managers skip the full span
        // without failing.
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Title rows take the whole width of a staggered grid
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams fullSpanLp = (StaggeredGridLayoutManager.LayoutParams) lp;
            fullSpanLp.setFullSpan(true);
        }
        return new TitleViewHolder(root);
    }

    public void bindData(TitleViewHolder holder,String name) {
        // Only the title equal to 猜你喜欢 gets a white background and every other title gets
        // public_color_FAFAFA; both branches set a colour, so a recycled row never keeps the
        // previous one.
        if ("猜你喜欢".equals(name)){
            holder.titleTv.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.public_white));
        }else {
            holder.titleTv.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.public_color_FAFAFA));
        }
       holder.titleTv.setText(name);
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;

        TitleViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }
}
