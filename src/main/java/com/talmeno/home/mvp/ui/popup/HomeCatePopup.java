/*
 * Drop-down popup that lists categories in a flow layout and marks one as selected. The
 * constructor only stores the list, the starting index and the listener. Views exist only after
 * onCreate binds them; it then sets the select flag at the starting index and attaches the
 * adapter. A tap on an item dismisses the popup and reports that item's position once dismissal
 * completes. setSelectedPosition moves the flag and works before or after the popup is created.
 */
package com.talmeno.home.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.talmeno.home.mvp.ui.adapter.HomeCateAdapter;

import java.util.List;

import me.jessyan.linkui.commonres.weight.recycleview.layoutmanager.FlowLayoutManager;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class HomeCatePopup extends PartShadowPopupView {
    @BindView(R2.id.cate_rv)
    RecyclerView cateRv;
    List<Cate> cates;
    private int selectedPosition = 0;
    private OnSelectListener listener;
    HomeCateAdapter adapter;
    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            // The listener is called inside the Runnable passed to this popup's dismissWith. It has no null
            // check, so a listener must be given at construction.
            HomeCatePopup.this.dismissWith(new Runnable() {
                @Override
                public void run() {
                    listener.onSelected(position);
                }
            });
        }
    };

    public HomeCatePopup(@NonNull Context context, List<Cate> cates, int selectedPosition, OnSelectListener listener) {
        super(context);
        this.listener = listener;
        this.cates = cates;
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home_cate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
        cateRv.setLayoutManager(new FlowLayoutManager(getContext(), true));
        // selectedPosition must be a valid index into cates, or get throws.
        cates.get(selectedPosition).setSelect(true);
        adapter = new HomeCateAdapter(cates);
        adapter.setOnItemClickListener(itemClickListener);
        cateRv.setAdapter(adapter);
    }

    public void setSelectedPosition(int pos) {
        // The old item is cleared before the new one is set, so passing the current position
        // leaves it selected. Rows are refreshed only once the adapter exists. Before onCreate,
        // only the flags in the list change, and onCreate picks them up along with the updated
        // selectedPosition.
        cates.get(selectedPosition).setSelect(false);
        cates.get(pos).setSelect(true);
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
            adapter.notifyItemChanged(selectedPosition);
        }
        selectedPosition = pos;
    }

    public interface OnSelectListener {
        void onSelected(int position);
    }
}
