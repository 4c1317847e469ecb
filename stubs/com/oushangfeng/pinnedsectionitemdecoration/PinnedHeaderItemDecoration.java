/*
 * Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration (oushangfeng), which Maven
 * Central does not serve: the last row of the header type at or above the first visible row is
 * drawn again at the top of the list, so the section title stays in view while scrolling.
 */
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerType;

    private PinnedHeaderItemDecoration(int headerType) {
        this.headerType = headerType;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = first;
        while (header >= 0 && adapter.getItemViewType(header) != headerType) {
            header--;
        }
        if (header < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, headerType);
        adapter.bindViewHolder(holder, header);
        View view = holder.itemView;
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(c);
    }

    public static class Builder {
        private final int headerType;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(headerType);
        }
    }
}
