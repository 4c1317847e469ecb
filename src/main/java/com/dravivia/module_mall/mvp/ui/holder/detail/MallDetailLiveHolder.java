/*
 * Fills a live-room card from a LiveRoom item: the title and user name as text, plus a cover image
 * and an avatar. Both images go through the image loader taken from the app component in the
 * constructor. Each image falls back to the loading placeholder when its URL is null or empty.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;

public class MallDetailLiveHolder extends BaseHolder<LiveRoom> {
    @BindView(R2.id.face_iv)
    ImageView faceIv;
    @BindView(R2.id.head_iv)
    ImageView headIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.name_tv)
    TextView usernameTv;

    ImageLoader imageLoader;
    private com.jess.arms.di.component.AppComponent appComponent;

    public MallDetailLiveHolder(View view) {
        super(view);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(LiveRoom data, int position) {
        // Getters are called on data directly, so a null item cannot be bound.
        titleTv.setText(data.getApp_name());
        usernameTv.setText(data.getUsername());
        if (!TextUtils.isEmpty(data.getGroup_face_url())) {
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                            .imageView(faceIv).url(data.getGroup_face_url()).build());
        } else {
            // The placeholder is set explicitly instead of leaving the view untouched, because a
            // recycled holder would otherwise keep the previous room's cover. The avatar branch
            // below does the same.
            faceIv.setImageResource(R.mipmap.ic_image_loading);
        }
        if (!TextUtils.isEmpty(data.getAvatar())) {
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                            .imageView(headIv).url(data.getAvatar()).build());
        } else {
            headIv.setImageResource(R.mipmap.ic_image_loading);
        }
    }

    @Override
    protected void onRelease() {

    }
}
