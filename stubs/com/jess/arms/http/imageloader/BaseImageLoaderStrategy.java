// Stand-in for MVPArms (JessYanCoding) com.jess.arms.http.imageloader.BaseImageLoaderStrategy: the engine behind
// ImageLoader, chosen by GlobalConfigModule.Builder.imageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context ctx, T config);
}
