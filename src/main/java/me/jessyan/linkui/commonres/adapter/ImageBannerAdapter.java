/*
 * Banner adapter that shows one CommonBanner image per page. createHolder builds a full-size,
 * center-cropped ImageView in code and fetches the app's image loader. bindHolder loads the banner
 * URL into that view, using the loading image as placeholder, fallback and error picture.
 * refreshData swaps the contents and redraws every page.
 */
package me.jessyan.linkui.commonres.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.holder.ImageViewHolder;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

public class ImageBannerAdapter extends BannerAdapter<CommonBanner, ImageViewHolder> {

    /**
     * Set again each time createHolder runs, so it is always assigned before bindHolder can use
     * it.
     */
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    public void onBindView(ImageViewHolder holder, CommonBanner data, int position, int size) {
        bindHolder(holder, data, position, size);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ImageBannerAdapter(List datas) {
        super(datas);
    }

    /**
     * Replaces the adapter's own list contents in place, then redraws all pages.
     */
    public void refreshData(List<CommonBanner> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public ImageViewHolder createHolder(ViewGroup parent, int viewType) {
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext()).imageLoader();

        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each image fill its banner page.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    public void bindHolder(ImageViewHolder holder, CommonBanner data, int position, int size) {
        imageLoader.loadImage(holder.itemView.getContext(), ImageConfigBuilder.builder()
                .url(data.getUrl())
                .placeholder(R.mipmap.ic_image_loading)
                .fallback(R.mipmap.ic_image_loading)
                .errorPic(R.mipmap.ic_image_loading)
                .imageView(holder.imageView)
                .build());
    }
}
