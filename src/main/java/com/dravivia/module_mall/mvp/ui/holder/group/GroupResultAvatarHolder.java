/*
 * Binds one GroupOrderProcess entry to an avatar cell. Position 0 gets a visible background image,
 * a fixed label, a drawable behind the name and a border on the rounded avatar. Every other
 * position shows the entry's nickname with no background and a zero border. The avatar is then
 * loaded from its URL through the ImageLoader taken from the AppComponent in the constructor, with
 * a loading image as placeholder and error picture, or set straight to that image when the URL is
 * empty.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.text.TextUtils;
import android.view.View;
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

public class GroupResultAvatarHolder extends BaseHolder<GroupOrderProcess> {
    @BindView(R2.id.head_iv)
    RoundedImageView headIv;
    @BindView(R2.id.bg_iv)
    ImageView bgIv;
    @BindView(R2.id.name_tv)
    TextView nameTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public GroupResultAvatarHolder(View itemView) {
        super(itemView);
        // The AppComponent is fetched from the item view's context once, so each later setData
        // call reuses the same ImageLoader.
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
            headIv.setBorderWidth(headIv.getContext().getResources().getDimension(me.jessyan.linkui.commonres.R.dimen.public_radius_4mm));
        }else{
            bgIv.setVisibility(View.INVISIBLE);
            nameTv.setText(data.getNickname());
            nameTv.setBackground(null);
            headIv.setBorderWidth(0f);
        }


        // TextUtils.isEmpty treats null and empty alike, so such rows skip the loader; setting the
        // resource directly also replaces an avatar left over from a previous bind.
        if (!TextUtils.isEmpty(data.getAvatar())){
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading).errorPic(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading)
                    .url(data.getAvatar()).imageView(headIv).build());

        }else {
            headIv.setImageResource(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading);
        }
    }


}
