/*
 * Binds one GroupOrderProcess entry to a history row that shows an avatar and a nickname. An entry
 * whose id is "-1" gets a local default avatar and a fixed waiting label instead of any user data.
 * Any other entry has its avatar URL loaded through the app-wide ImageLoader, or shows the loading
 * image when the URL is empty. The loader is looked up once in the constructor and reused on every
 * bind.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.text.TextUtils;
import android.view.View;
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

/**
 * Each bind overwrites both the avatar and the nickname on every branch, so a reused row never
 * keeps values from an earlier entry.
 */
public class GroupHistoryUserHolder extends BaseHolder<GroupOrderProcess> {

    @BindView(R2.id.content_cl)
    View contentCl;

    @BindView(R2.id.head_iv)
    RoundedImageView headIv;

    @BindView(R2.id.nickname_tv)
    TextView nicknameTv;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public GroupHistoryUserHolder(View itemView) {
        super(itemView);
        // The component comes from the item view's context, so the holder must be built with a
        // view that is attached to the app's context chain.
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(GroupOrderProcess data, int position) {
        // id "-1" marks a slot that no member has joined yet
        if("-1".equals(data.getId())){
            headIv.setImageResource(R.mipmap.ic_group_history_def_ava);
            nicknameTv.setText("待参团");
        }else {
            // TextUtils.isEmpty treats both null and "" as missing, so neither one reaches the
            // image loader.
            if(!TextUtils.isEmpty(data.getAvatar())){
                imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                        .placeholder(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading)
                        .errorPic(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading)
                        .url(data.getAvatar())
                        .imageView(headIv)
                        .build());
            }else {
                // Setting the image explicitly replaces whatever a reused row showed for its
                // previous entry.
                headIv.setImageResource(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading);
            }
            nicknameTv.setText(data.getNickname());
        }
    }

    /**
     * The holder keeps nothing of its own that needs freeing.
     */
    @Override
    protected void onRelease() {

    }
}
