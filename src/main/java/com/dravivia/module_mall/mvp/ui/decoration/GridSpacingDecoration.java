/*
 * Adds per-item spacing for a two-column grid. The parity of each child's adapter position decides
 * which side gets the outer margin and which side gets half of the gap between the columns. All
 * four spacings are kept in AutoSize mm units and converted to pixels on every call.
 */
package com.dravivia.module_mall.mvp.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpacing;
    private int centerSpacing;
    private int leftSpacing;
    private int rightSpacing;
    private Context context;

    public GridSpacingDecoration(Context context, int bottomSpacing, int centerSpacing, int leftSpacing, int rightSpacing) {
        this.context = context;
        this.bottomSpacing = bottomSpacing;
        this.centerSpacing = centerSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // even positions are the left column, odd positions the right column
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            // For example, with leftSpacing 28 and centerSpacing 14, the item at position 4 gets
            // 28 units on its left and 14 on its right. Its right-hand neighbour adds another 14,
            // so the gap between the columns totals 28 units.
            outRect.left = AutoSizeUtils.mm2px(context, leftSpacing);
            outRect.right = AutoSizeUtils.mm2px(context, centerSpacing);
        } else {
            outRect.left = AutoSizeUtils.mm2px(context, centerSpacing);
            outRect.right = AutoSizeUtils.mm2px(context, rightSpacing);
        }
        outRect.bottom = AutoSizeUtils.mm2px(context, bottomSpacing);
    }
}
