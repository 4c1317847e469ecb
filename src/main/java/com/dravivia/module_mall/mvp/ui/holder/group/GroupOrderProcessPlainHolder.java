/*
 * Binds one GroupOrderProcess entry into a list row by loading its avatar into a rounded image,
 * and zeroes the content container's margins on the first row. It matches GroupOrderProcessHolder
 * except that it registers no click listener on the avatar. Views and the image loader are
 * resolved once in the constructor and reused on every rebind.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class GroupOrderProcessPlainHolder extends BaseHolder<GroupOrderProcess> {

    RoundedImageView headIv;
    LinearLayout contentLl;

    private com.jess.arms.di.component.AppComponent appComponent;
    private ImageLoader imageLoader;

    public GroupOrderProcessPlainHolder(View itemView) {
        super(itemView);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();

        headIv = itemView.findViewById(R.id.head_iv);
        contentLl = itemView.findViewById(R.id.content_ll);
    }

    @Override
    public void setData(GroupOrderProcess item, int position) {

        // Only position 0 clears the margins. Other positions leave the content view's current
        // margins as they are.
        if(position == 0){
            setViewMargin(contentLl,0,0,0,0);
        }

        // A null or empty avatar goes straight to the loading image. A non-empty one is loaded
        // with that image as both placeholder and error fallback.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading).url(item.getAvatar()).imageView(headIv).build());
        } else {
            headIv.setImageResource(R.mipmap.ic_image_loading);
        }
    }

    public void setViewMargin(View view, int left, int top, int right, int bottom) {
        // Non-margin layout params make this a no-op.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // The params object is changed in place, so a layout pass has to be requested
            // explicitly.
            view.requestLayout();
        }
    }

    @Override
    protected void onRelease() {
    }
}
