/*
 * Loads a URL with Glide as a Bitmap for the UnicornImageLoader interface and passes the result to
 * the ImageLoaderListener. The requested size is normalised first. A SimpleTarget then receives
 * the decoded bitmap and forwards it to the listener.
 */
package me.jessyan.linkui.commonres.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideImageLoader(Context context) {
        // Keeps the application context so the loader does not hold on to an Activity that may be
        // destroyed while it lives.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String url, final int width, final int height, final ImageLoaderListener listener) {
        int limitWidth = width;
        int limitHeight = height;
        // If either dimension is zero or negative, both fall back to Target.SIZE_ORIGINAL. For
        // example, 300 by 0 loads the image at full size instead of mixing a fixed width with an
        // unbounded height.
        if (limitWidth <= 0 || limitHeight <= 0) {
            limitWidth = Target.SIZE_ORIGINAL;
            limitHeight = Target.SIZE_ORIGINAL;
        }
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget(limitWidth,limitHeight) {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                // The cast holds because the request was built with asBitmap().
                showBitmap((Bitmap)resource , transition);
            }

            public void showBitmap(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // The listener is optional; when there is none, the loaded bitmap is simply
                // dropped.
                if (listener != null) {
                    listener.onLoadComplete(bitmap);
                }
            }
        });
    }

    @Override
    public Bitmap loadImageSync(String url, int width, int height) {
        return null;
    }
}
