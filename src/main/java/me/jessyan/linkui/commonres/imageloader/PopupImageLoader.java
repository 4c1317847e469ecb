package me.jessyan.linkui.commonres.imageloader;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.c;
import com.lxj.xpopup.b.j;

import java.io.File;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class PopupImageLoader implements j {
    /**
     * Loads uri into imageView at original size, showing the loading image both as placeholder and
     * on error. uri must be non-null, and an empty string form skips the load.
     */
    @Override
    public void a(int position, Object uri, ImageView imageView) {
        c imageLoader = com.jess.arms.c.a_2.d(imageView.getContext()).e();
        if (!TextUtils.isEmpty(uri.toString())) {
            imageLoader.a(imageView.getContext(), ImageConfigBuilder.builder().url(uri).placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading).size(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).imageView(imageView).build());
        }
    }

    @Override
    public File a(Context context, Object uri) {
        File imgFile = null;
        try {
            // get() blocks until the download ends, so this must run off the main thread. Any
            // failure returns null.
            imgFile = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgFile;
    }
}
