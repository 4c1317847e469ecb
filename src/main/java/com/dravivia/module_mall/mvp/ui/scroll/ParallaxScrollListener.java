/*
 * Moves a header, and an optional floating view, up together with the list content, and fades in a
 * background colour as the list scrolls. scrollOffset accumulates every vertical delta, so it only
 * stays correct if the listener sees every scroll from the top of the list.
 */
package com.dravivia.module_mall.mvp.ui.scroll;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.ColorUtils;

public class ParallaxScrollListener extends RecyclerView.OnScrollListener {
    private View headerView;
    private View floatingView;
    private View backgroundView;
    private long scrollOffset = 0;
    private int baseColor;

    public ParallaxScrollListener(View headerView, View backgroundView, View floatingView,int baseColor){
        this.headerView = headerView;
        this.floatingView = floatingView;
        this.backgroundView = backgroundView;
        this.baseColor = baseColor;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Scrolling down gives a positive dy, so the offset goes negative and the views move up by
        // the same amount.
        scrollOffset -= dy;

        headerView.setTranslationY(scrollOffset);
        if (floatingView != null)
        floatingView.setTranslationY(scrollOffset);
        // background becomes fully opaque after 200mm of scrolling
        int maxVisibleDistance = AutoSizeUtils.mm2px(backgroundView.getContext(), 200);
        // Example: if 200 units map to 400 px, an offset of -100 gives alpha 0.25; anything beyond
        // -400 is clamped to 1.
        float alpha = Math.abs(1.0f * scrollOffset) / maxVisibleDistance;
        alpha = alpha > 1.0f ? 1.0f : alpha;
        int color = ColorUtils.withAlpha(baseColor, alpha);
        backgroundView.setBackgroundColor(color);

    }
}
