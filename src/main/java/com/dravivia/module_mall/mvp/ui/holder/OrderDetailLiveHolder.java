/*
 * Shows one live room entry in an order detail list: its name, a viewer count and, when present,
 * an avatar image. The constructor makes the item span every column when the list uses a staggered
 * grid, and it fetches the app-wide image loader once. setData then fills the three bound views
 * from a LiveRoom each time the holder is bound.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;

public class OrderDetailLiveHolder extends BaseHolder<Object> {


    @BindView(R2.id.head_iv)
    ImageView headIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.views_tv)
    TextView viewsTv;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;


    public OrderDetailLiveHolder(View itemView) {
        super(itemView);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Only staggered grid items carry a full-span flag; with any other layout manager the
        // params are left as they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // The cast assumes the adapter hands only LiveRoom items to this holder type; any other
        // item throws ClassCastException.
        LiveRoom liveRoom = (LiveRoom) data;
        titleTv.setText(liveRoom.getApp_name());
        // "人观看" means "people watching", so a count of 120 reads "120人观看".
        viewsTv.setText(liveRoom.getViews_num()+"人观看");
        // With a null or empty avatar URL no load is started and headIv is not touched.
        if (!TextUtils.isEmpty(liveRoom.getAvatar())){
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder.builder()
                            .placeholder(R.mipmap.ic_image_loading)
                            .errorPic(R.mipmap.ic_image_loading)
                            .url(liveRoom.getAvatar())
                            .imageView(headIv).build());
        }
    }

}
