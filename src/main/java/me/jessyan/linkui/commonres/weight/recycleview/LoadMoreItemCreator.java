/*
 * Builds the row Paginate shows at the end of a RecyclerView while the next page loads, with a
 * spinner and a fixed text centred side by side. Paginate calls onCreateViewHolder once to build
 * the row and onBindViewHolder each time the row is shown.
 */
package me.jessyan.linkui.commonres.weight.recycleview;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.paginate.recycler.LoadingListItemCreator;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The "loading more" row Paginate adds at the end of a list while the next page loads: a small
 * spinner and a text, centred.
 */
public class LoadMoreItemCreator implements LoadingListItemCreator {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built in code, not inflated, so it needs only the parent's context.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        // RecyclerView.LayoutParams is used so the RecyclerView accepts the row directly. The
        // height is 48 dp, turned into px by AutoSizeUtils.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(parent.getContext(), 48));
        row.setLayoutParams(params);

        // The spinner is an 18 dp square, so it stays small beside the text.
        int spinnerSize = AutoSizeUtils.dp2px(parent.getContext(), 18);
        ProgressBar spinner = new ProgressBar(parent.getContext());
        row.addView(spinner, new LinearLayout.LayoutParams(spinnerSize, spinnerSize));

        TextView textView = new TextView(parent.getContext());
        textView.setText("正在加载...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = AutoSizeUtils.dp2px(parent.getContext(), 8);
        row.addView(textView, textParams);

        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In a staggered grid the row spans every column, like the list's other full-width rows.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Only a StaggeredGridLayoutManager gives its children params of this type. Under other
        // layout managers the row is left as it is.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
