/*
 * Makes a RecyclerView row take the full width of a staggered grid while binding nothing itself:
 * setData and onRelease do no work, so the row's layout alone decides what appears.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jess.arms.base.BaseHolder;

public class FullSpanHolder extends BaseHolder<Object> {
    public FullSpanHolder(View itemView) {
        super(itemView);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);//当前条目占用满行
        }
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {

    }
}
