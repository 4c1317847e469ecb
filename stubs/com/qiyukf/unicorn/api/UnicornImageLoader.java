// Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK's UnicornImageLoader: the image loader an app may give the chat.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    void loadImage(String url, int width, int height, ImageLoaderListener listener);

    Bitmap loadImageSync(String url, int width, int height);
}
