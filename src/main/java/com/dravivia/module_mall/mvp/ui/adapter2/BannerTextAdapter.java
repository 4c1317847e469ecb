/*
 * Feeds a text banner in which each string becomes a full-size white TextView showing that string.
 * onCreateHolder and onBindView pass straight to createView and bindText, which build the view and
 * then fill it.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerTextAdapter extends BannerAdapter<String, BannerTextAdapter.BannerTextHolder> {

    public BannerTextAdapter(List<String> data) {
        super(data);
    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    @Override
    public void onBindView(BannerTextHolder holder, String data, int position, int size) {
        bindText(holder, data, position, size);
    }

    public BannerTextHolder createView(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(parent.getContext().getResources().getColor(R.color.public_white));
        // getDimension returns pixels, so the size is set in PX units to avoid scaling it a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getContext().getResources().getDimension(R.dimen.public_font_13sp));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // -1 is MATCH_PARENT, so the text fills the banner page in both directions.
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        return new BannerTextHolder(textView);
    }

    /**
     * Position and size are ignored, so the text depends only on data.
     */
    public void bindText(BannerTextHolder holder, String data, int position, int size) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(data);
    }

    /**
     * Adds nothing to ViewHolder; the bound TextView is reached through itemView.
     */
    class BannerTextHolder extends RecyclerView.ViewHolder {

        public BannerTextHolder(View itemView) {
            super(itemView);
        }
    }
}
