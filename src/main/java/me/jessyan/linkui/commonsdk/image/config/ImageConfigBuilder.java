package me.jessyan.linkui.commonsdk.image.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * What to load into which ImageView, handed to MVPArms' ImageLoader (GlideImageLoaderStrategy loads
 * it). Built with ImageConfigBuilder.builder()...build().
 */
public class ImageConfigBuilder extends ImageConfig {

    private int fallback;
    private int width;
    private int height;
    private int imageRadius;

    private ImageConfigBuilder(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.width = builder.width;
        this.height = builder.height;
        this.imageRadius = builder.imageRadius;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The image shown when the url is null.
     */
    public int getFallback() {
        return fallback;
    }

    /**
     * The size to load at (Glide's Target.SIZE_ORIGINAL for the image's own); 0 for the view's.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The corner radius in px; 0 for square corners.
     */
    public int getImageRadius() {
        return imageRadius;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int width;
        private int height;
        private int imageRadius;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** A content Uri or a path, as its text. */
        public Builder url(Object url) {
            this.url = url == null ? null : url.toString();
            return this;
        }

        /** The corner radius in px. */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageConfigBuilder build() {
            return new ImageConfigBuilder(this);
        }
    }
}
