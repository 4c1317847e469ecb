/*
 * Feeds a youth banner with full-size image pages, turning each data item into an image address
 * through toString. The constructor gets the app's ImageLoader from the AppComponent found through
 * the given Context. onCreateHolder and onBindView delegate to createImageHolder and bindImage.
 * setData swaps the banner's list contents in place and redraws every page.
 */
package com.dravivia.module_mall.mvp.ui.adapter.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.detail.ImageViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class ImageBannerAdapter extends BannerAdapter {

    private com.jess.arms.di.component.AppComponent appComponent;
    private ImageLoader imageLoader;

    public ImageBannerAdapter(Context context, List<Object> datas) {
        super(datas);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    public void setData(List<Object> datas){
        // Clears and refills the inherited mDatas instead of replacing the list, then calls
        // notifyDataSetChanged to redraw all pages.
        this.mDatas.clear();
        this.mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        bindImage((ImageViewHolder) holder, data, position, size);
    }



    public ImageViewHolder createImageHolder(ViewGroup parent, int viewType){
        // The page view is built in code without a layout file; MATCH_PARENT on both sides with
        // CENTER_CROP fills the banner and crops the overflow.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageViewHolder(imageView);
    }

    public void bindImage(ImageViewHolder holder, Object data, int position, int size){
        // An empty address skips the loader and shows the loading image directly; setting it also
        // replaces whatever a reused holder showed before.
        if (TextUtils.isEmpty(data.toString())){
            holder.imageView.setImageResource(R.mipmap.ic_image_loading);
            return;
        }
        // The loading image serves both as the placeholder while loading and as the fallback when
        // the load fails.
        imageLoader.loadImage(holder.itemView.getContext(), ImageConfigBuilder.builder()
                .placeholder(R.mipmap.ic_image_loading)
                .errorPic(R.mipmap.ic_image_loading)
                .url(data.toString())
                .imageView(holder.imageView)
                .build());
    }
}
