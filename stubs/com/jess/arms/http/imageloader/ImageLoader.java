// Stand-in for MVPArms (JessYanCoding) com.jess.arms.http.imageloader.ImageLoader: hands each request to the
// configured BaseImageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {

    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader() {
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }
}
