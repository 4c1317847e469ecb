/*
 * Shows a mixed list of plain Objects in three forms: String items become titles, Address items
 * become address rows, and anything else becomes a hot-city cell. getItemViewType picks the type
 * from each item's runtime class. getLayoutId and getHolder map that type to a layout and a
 * holder. Once attached to a grid, the adapter sizes cells so that cities share rows while other
 * rows span the full width.
 */
package me.jessyan.linkui.commonres.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.holder.AddressViewHolder;
import me.jessyan.linkui.commonres.holder.CityViewHolder;
import me.jessyan.linkui.commonres.holder.ObjectTitleViewHolder;
import me.jessyan.linkui.commonsdk.model.enity.Address;

public class HotCityAdapter extends com.jess.arms.base.DefaultAdapter<Object> {
    /**
     * The same list given to the superclass, read here only to classify positions.
     */
    private List<Object> items;
    public int TYPE_HOT_CITY = 1;
    public int TYPE_ADDRESS = 2;
    public int TYPE_TITLE = 3;

    public HotCityAdapter(List<Object> items) {
        super(items);
        this.items = items;
    }

    @Override
	public com.jess.arms.base.BaseHolder<Object> getHolder(View itemView,int viewType) {
    	// Any type other than title or hot city, including TYPE_ADDRESS, falls through to the
    	// address holder.
    	if (viewType == TYPE_TITLE)
            return new ObjectTitleViewHolder(itemView);
        else if (viewType == TYPE_HOT_CITY)
            return new CityViewHolder(itemView);
        else
            return new AddressViewHolder(itemView);

    }

    @Override
	public int getLayoutId(int viewType) {
        if (viewType == TYPE_TITLE)
            return R.layout.item_hot_city_title;
        else if (viewType == TYPE_HOT_CITY)
            return R.layout.item_hot_city;
        else
            return R.layout.item_select_address;
	}

    @Override
    public int getItemViewType(int position) {
        // Strings are tested first, so a title is never mistaken for a city.
        if (items.get(position) instanceof String){
            return TYPE_TITLE;
        }else if (items.get(position) instanceof Address) {
            return TYPE_ADDRESS;
        } else {
            return TYPE_HOT_CITY;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes are set only for a GridLayoutManager; other layout managers keep their own
        // sizing.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A city takes 1 span and every other row takes 4, so in a four-column grid
                    // four cities share a row while a title or address fills it alone.
                    if (TYPE_HOT_CITY == getItemViewType(position)) {
                        return 1;
                    } else {
                        return 4;
                    }
                }
            });
        }
    }
}
