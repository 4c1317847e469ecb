/*
 * Adapts a list of strings to the Banner library so that each page shows one string as a
 * vertically centred line of text. Holders are built in code rather than inflated from a layout,
 * and the two overridden callbacks forward to public create and bind methods that hold the work.
 */
package com.talmeno.home.mvp.ui.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeno.home.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<String, HomeBannerAdapter.BannerHolder> {

    public HomeBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createBannerHolder(parent, viewType);
    }

    @Override
    public void onBindView(BannerHolder holder, String data, int position, int size) {
        bindBannerView(holder, data, position, size);
    }

    public BannerHolder createBannerHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextColor(parent.getContext().getResources().getColor(R.color.public_color_333333));
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX; applying
        // it as SP would scale it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getContext().getResources().getDimension(R.dimen.public_font_13sp));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // The text view fills the whole banner page in both directions.
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(tv);
    }

    /**
     * Only the text is replaced on bind; colour, size, gravity and layout set at creation carry
     * over to reused holders.
     */
    public void bindBannerView(BannerHolder holder, String data, int position, int size) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(data);
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(View itemView) {
            super(itemView);
        }
    }
}
