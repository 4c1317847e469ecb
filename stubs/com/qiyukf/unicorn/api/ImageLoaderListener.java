// Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK's ImageLoaderListener: where an image loader hands a decoded picture.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
