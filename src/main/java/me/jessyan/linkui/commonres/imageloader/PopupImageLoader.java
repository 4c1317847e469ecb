/*
 * Connects XPopup's image viewer to the app's image loading. Pages are drawn through the shared
 * ImageLoader taken from the app component. When the viewer asks for a local file, it gets one
 * from a Glide download.
 */
package me.jessyan.linkui.commonres.imageloader;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class PopupImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        ImageLoader imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(imageView.getContext()).imageLoader();
        // uri must be non-null because toString() is called on it. An empty string skips the load
        // and leaves the ImageView as it was.
        if (!TextUtils.isEmpty(uri.toString())) {
            // The loading mipmap serves as both placeholder and error image, and SIZE_ORIGINAL
            // requests the image at full resolution.
            imageLoader.loadImage(imageView.getContext(), ImageConfigBuilder.builder().url(uri.toString()).placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading).size(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).imageView(imageView).build());
        }
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        File imgFile = null;
        try {
            // get() blocks the calling thread until the download ends. Any failure is printed and
            // null is returned.
            imgFile = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgFile;
    }
}
