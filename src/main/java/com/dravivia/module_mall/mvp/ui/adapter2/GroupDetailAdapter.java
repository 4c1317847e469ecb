/*
 * Lists a group good's detail, with GroupGoodDetail items as a header row and all other items as
 * photo rows. getItemViewType picks one of three codes, and getLayoutId and getHolder turn the
 * same codes into a layout and a holder, so the three fields must stay distinct.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.ui.holder.detail.DetailPhotoHolder;
import com.dravivia.module_mall.mvp.ui.holder.group.GroupDetailHeadHolder;
import com.dravivia.module_mall.mvp.ui.holder.group.ZeroBuyDetailHeadHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GroupDetailAdapter extends DefaultAdapter<Object> {
    /**
     * View-type codes read by getItemViewType, getLayoutId and getHolder alike. They are public
     * and mutable, so changing one shifts every mapping together.
     */
    public int headType = 0;
    public int zeroBuyHeadType = 1;
    public int photoType = 2;
    private List<Object> items;
    public GroupDetailAdapter(List<Object> datas) {
        super(datas);
        this.items = datas;
    }

    @Override
    public int getLayoutId(int position) {
        // Code 0 maps to the group header, 1 to the zero-buy header, and anything else, photoType
        // 2 included, to the photo layout.
        if (position == headType) {
            return R.layout.item_group_good_detail_head;
        } else if (position == zeroBuyHeadType){
            return R.layout.item_zero_buy_detail_head;
        }
        else {
            return R.layout.item_good_detail_photo;
        }
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int position) {
        if (position == headType) {
            return new GroupDetailHeadHolder(v);
        } else if (position == zeroBuyHeadType) {
            return new ZeroBuyDetailHeadHolder(v);
        }
        else {
            return new DetailPhotoHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof GroupGoodDetail) {
            // goods type 1 is shown with the zero-buy header
            if(((GroupGoodDetail)items.get(position)).getGoods().getType() == 1){
                return zeroBuyHeadType;
            }else {
                // Any goods type other than 1, for example 0 or 2, gives the plain group header
                // code 0.
                return headType;
            }

        } else {
            // Items of any other class, and null entries, since instanceof is false for null, get
            // the photo code.
            return photoType;
        }
    }
}
