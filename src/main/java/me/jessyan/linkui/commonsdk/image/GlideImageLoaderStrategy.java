/*
 * Builds one Glide request from an ImageConfigBuilder and loads it into the config's ImageView.
 * The placeholder, error and fallback images are applied every time. A size override and rounded
 * corners are added only when configured.
 */
package me.jessyan.linkui.commonsdk.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

/**
 * Loads an ImageConfigBuilder with Glide; registered in commonsdk's GlobalConfiguration.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigBuilder> {

    @Override
    public void loadImage(Context ctx, ImageConfigBuilder config) {
        RequestBuilder<Drawable> request = Glide.with(ctx)
                .load(config.getUrl())
                .placeholder(config.getPlaceholder())
                .error(config.getErrorPic())
                .fallback(config.getFallback());
        // A width of 0 leaves Glide to size the image from the view. The height is only read when
        // the width is non-zero.
        if (config.getWidth() != 0) {
            request = request.override(config.getWidth(), config.getHeight());
        }
        if (config.getImageRadius() > 0) {
            request = request.transform(new RoundedCorners(config.getImageRadius()));
        }
        // Glide.with(ctx) ties the load to ctx's lifecycle.
        request.into(config.getImageView());
    }
}
