/*
 * Binds an image URL to the rounded head image and sets the content layout's margins by adapter
 * position. The margins are read from the layout once, the first time this holder is bound, and
 * reused on every later bind. An empty or null URL shows the loading image directly and makes no
 * call to the image loader.
 */
package me.jessyan.linkui.commonres.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class HeadContentViewHolder extends BaseHolder<String> {
    RoundedImageView headImage;
    LinearLayout contentLayout;

    private com.jess.arms.di.component.AppComponent appComponent;
    private ImageLoader imageLoader;
    private int[] contentMargins;

    public HeadContentViewHolder(View view) {
        super(view);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext());
        imageLoader = appComponent.imageLoader();

        headImage = view.findViewById(R.id.head_iv);
        contentLayout = view.findViewById(R.id.content_ll);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(String image, int position) {
        // Only position 0 gets its content margins set to zero. Other positions get back the margins
        // their layout params held when this holder was first bound.
        if (contentMargins == null && contentLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
            contentMargins = new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
        }
        if (position == 0) {
            setMargins(contentLayout, 0, 0, 0, 0);
        } else if (contentMargins != null) {
            setMargins(contentLayout, contentMargins[0], contentMargins[1], contentMargins[2], contentMargins[3]);
        }
        if (!TextUtils.isEmpty(image)) {
            // The placeholder and the error image are the same loading resource, so a failed load
            // looks the same as a load still in progress.
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                    .url(image).imageView(headImage).build());
        } else {
            headImage.setImageResource(R.mipmap.ic_image_loading);
        }
    }

    /**
     * Does nothing when the view's params carry no margins; requestLayout makes the new margins
     * take effect.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
