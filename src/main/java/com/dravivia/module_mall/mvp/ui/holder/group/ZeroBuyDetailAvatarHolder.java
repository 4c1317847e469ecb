/*
 * Binds one GroupOrderProcess entry to an avatar cell. The row at position 0 gets a visible
 * background, fixed label, drawable and border, and other rows show the nickname with those reset.
 * The avatar comes from the ImageLoader or falls back to the loading image. Each bind also
 * registers the holder as the avatar's click listener, so taps on the avatar reach the holder's
 * click handling. setViewMargins changes a view's margins only when its layout params can hold
 * them.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class ZeroBuyDetailAvatarHolder extends BaseHolder<GroupOrderProcess> {
    @BindView(R2.id.head_iv)
    RoundedImageView headIv;
    @BindView(R2.id.bg_iv)
    ImageView bgIv;
    @BindView(R2.id.name_tv)
    TextView nameTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public ZeroBuyDetailAvatarHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }
    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(GroupOrderProcess data, int i) {
        // the first avatar belongs to the group initiator
        if (i == 0) {
            bgIv.setVisibility(View.VISIBLE);
            nameTv.setText("发起人");
            nameTv.setBackground(nameTv.getContext().getDrawable(R.drawable.shape_ffc421_cor_4));
            // getDimension returns pixels, so the border width follows the screen density.
            headIv.setBorderWidth(headIv.getContext().getResources().getDimension(me.jessyan.linkui.commonres.R.dimen.public_radius_4mm));
        }else{
            bgIv.setVisibility(View.INVISIBLE);
            nameTv.setText(data.getNickname());
            nameTv.setBackground(null);
            // Resetting the border to zero keeps a recycled holder from showing the position 0
            // border on other rows.
            headIv.setBorderWidth(0f);
        }


        if (!TextUtils.isEmpty(data.getAvatar())){
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading).errorPic(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading)
                    .url(data.getAvatar()).imageView(headIv).build());

        }else {
            headIv.setImageResource(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading);
        }

        // setOnClickListener replaces any earlier listener, so repeated binds leave exactly one.
        headIv.setOnClickListener(this);

    }

    public void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Views whose params lack margins, or have no params yet, are left unchanged; otherwise
        // the margins are set in place and requestLayout makes them take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
