/*
 * Shows one picture as a RecyclerView row that spans every column of a staggered grid, hiding the
 * image when the item is null.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class DetailPhotoHolder extends BaseHolder<Object> {
    @BindView(R2.id.photo_iv)
    ImageView photoIv;
    private com.jess.arms.di.component.AppComponent appComponent;
    private Context context;

    public DetailPhotoHolder(View itemView) {
        super(itemView);
        // Only StaggeredGridLayoutManager supplies this params subclass; with other managers, or
        // null params, the row keeps its normal span.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);//当前条目占用满行
        }
        context = itemView.getContext();
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // Any non-null item is turned into the image URL through toString(). VISIBLE is set again
        // because a recycled holder may have been hidden for a null item.
        if (data != null) {
            photoIv.setVisibility(View.VISIBLE);
            appComponent.imageLoader().loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading).size(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .url(data.toString()).imageView(photoIv).build());
        } else {
            photoIv.setVisibility(View.GONE);
        }
        photoIv.setOnClickListener(this);
    }
}
