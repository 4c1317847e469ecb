/*
 * Gives every item in a RecyclerView a right-hand gap of the pixel amount passed to the
 * constructor, leaving the rect's other sides untouched.
 */
package com.talmeno.home.mvp.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing;
    }
}
