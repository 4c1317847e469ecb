/*
 * Binds one flash-sale member row, an avatar image inside a content container, and changes that
 * container's margins by position. The constructor saves the container's starting margins once,
 * and setData restores them on each bind after the first row. Because the holder is reused, every
 * bind must set both the margins and the image so that nothing from an earlier row carries over.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class SeckillMemberHolder extends BaseHolder<SeckillConfig.PanicBuying.Member> {

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    RoundedImageView avatarIv;
    LinearLayout contentLl;
    /**
     * Left, top, right and bottom margins, in that order. They stay four zeros when the
     * container's layout params carry no margins.
     */
    private int[] defaultMargins = new int[4];

    public SeckillMemberHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
        avatarIv = itemView.findViewById(R.id.head_iv);
        contentLl = itemView.findViewById(R.id.content_ll);
        // The margins are captured here and not in setData because setData changes them. Reading
        // them later on a reused holder could pick up the zeros left by row 0.
        if (contentLl.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentLl.getLayoutParams();
            defaultMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }
    }

    @Override
    public void setData(SeckillConfig.PanicBuying.Member data, int position) {
        // Only position 0 has its content margins set to zero. Other positions get back the
        // margins the view had when this holder was created.
        if (position == 0) {
            setViewMargins(contentLl, 0, 0, 0, 0);
        } else {
            setViewMargins(contentLl, defaultMargins[0], defaultMargins[1], defaultMargins[2], defaultMargins[3]);
        }
        // An empty or null avatar URL shows the loading image directly, so a reused row never
        // keeps the previous member's photo.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading)
                            .errorPic(R.mipmap.ic_image_loading)
                            .url(data.getAvatar()).imageView(avatarIv).build());
        } else {
            avatarIv.setImageResource(R.mipmap.ic_image_loading);
        }

        // Clicks on the avatar go to this holder itself and not to the row as a whole.
        avatarIv.setOnClickListener(this);
    }

    /**
     * Has no effect when the view's layout params carry no margins. Otherwise it sets the margins
     * and requests a layout so the change takes effect on the next pass.
     */
    public void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    protected void onRelease() {

    }
}
