/*
 * Banner adapter that draws each CommonBanner as a rounded, center-cropped image. cornerRadius is
 * taken in mm and converted to pixels with AutoSizeUtils when each view is created. bindHolder
 * loads the banner URL with the loading image as placeholder, fallback and error picture. When the
 * URL is empty, it shows a plain grey color instead. refreshData replaces the list in place and
 * redraws every page.
 */
package me.jessyan.linkui.commonres.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.holder.ImageViewHolder;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

public class RoundedBannerAdapter extends BannerAdapter<CommonBanner, ImageViewHolder> {

    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Corner radius in mm, as passed to mm2px; 0 gives square corners.
     */
    int cornerRadius = 0;

    @Override
    public void onBindView(ImageViewHolder holder, CommonBanner data, int position, int size) {
        bindHolder(holder, data, position, size);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public RoundedBannerAdapter(List<CommonBanner> datas, int cornerRadius) {
        super(datas);
        this.cornerRadius = cornerRadius;
    }

    public void refreshData(List<CommonBanner> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public ImageViewHolder createHolder(ViewGroup parent, int viewType) {
        // Fetched for each holder, so it is set before any binding happens.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext()).imageLoader();

        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same mm value gives the same physical rounding on screens of different densities.
        imageView.setCornerRadius(AutoSizeUtils.mm2px(parent.getContext(), cornerRadius));
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return new ImageViewHolder(imageView);
    }

    public void bindHolder(ImageViewHolder holder, CommonBanner data, int position, int size) {
        // TextUtils.isEmpty treats null as empty too, so a missing URL falls to the grey fill and
        // skips the loader.
        if (!TextUtils.isEmpty(data.getUrl())) {
            imageLoader.loadImage(holder.itemView.getContext(), ImageConfigBuilder.builder()
                    .url(data.getUrl())
                    .placeholder(R.mipmap.ic_image_loading)
                    .fallback(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading)
                    .imageView(holder.imageView)
                    .build());
        } else {
            holder.imageView.setImageResource(R.color.public_color_D9D9D9);
        }
    }
}
