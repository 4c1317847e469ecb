/*
 * Shows a partial-shadow popup holding a three-column grid of categories, with the entry at
 * selectedIndex handed to CateAdapter. Tapping a cell passes its position to the
 * CateSelectListener and closes the popup. Tapping more_iv closes it without a selection. The list
 * and index are captured at construction and used only when onCreate builds the adapter.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.adapter.CateAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class CatePopup extends PartShadowPopupView {

    @BindView(R2.id.cate_rv)
    RecyclerView cateRv;
    @BindView(R2.id.content_ll)
    LinearLayout contentLl;

    /**
     * Called without a null check when an item is tapped, so it must be non-null.
     */
    private CateSelectListener listener;

    List<Cate> cates;
    CateAdapter adapter;

    /**
     * Read once in onCreate. Changing it afterwards does not affect the adapter already built.
     */
    private int selectedIndex;

    /**
     * Passes the tapped adapter position to listener, then calls dismiss().
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {

            // The listener runs before dismiss, so it sees the popup still showing.
            listener.onSelect(position);
            dismiss();
        }
    };

    public CatePopup(Context context, List<Cate> cates, int selectedIndex, CateSelectListener listener) {
        super(context);
        this.listener = listener;
        this.cates = cates;
        this.selectedIndex = selectedIndex;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cate_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before cateRv is used below, because it assigns the view fields.
        ThirdViewUtil.bindTarget(this, this);

        // Three cells per row, so 7 categories lay out as rows of 3, 3 and 1.
        cateRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new CateAdapter(cates, selectedIndex);
        // The click listener is attached before the adapter is set on the RecyclerView.
        adapter.setOnItemClickListener(itemClickListener);

        cateRv.setAdapter(adapter);
    }

    @OnClick(R2.id.more_iv)
    public void onClick(View v) {
        if (v.getId() == R.id.more_iv) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public interface CateSelectListener {
        void onSelect(int index);
    }

}
