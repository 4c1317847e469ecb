/*
 * Binds one group member to a row showing the avatar, the nickname and how long ago the member
 * joined. The loading image here comes from the shared common resources module, not the mall
 * module's own resources. The elapsed time is worked out at bind time from the device clock, so it
 * is only as fresh as the last bind.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

/**
 * The holder stores no per-entry state, so every bind rebuilds all three views from the entry.
 */
public class GroupMemberHolder extends BaseHolder<GroupOrderProcess> {

    @BindView(R2.id.head_iv)
    RoundedImageView headIv;

    @BindView(R2.id.name_tv)
    TextView nameTv;

    @BindView(R2.id.time_tv)
    TextView timeTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public GroupMemberHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        // The loader is fetched once per holder and reused for every entry the holder binds.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(GroupOrderProcess data, int position) {
        // Both null and empty avatars skip the network load and show the local loading image.
        if(!TextUtils.isEmpty(data.getAvatar())){
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                    .placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading)
                    .url(data.getAvatar())
                    .imageView(headIv)
                    .build());
        }else {
            headIv.setImageResource(R.mipmap.ic_image_loading);
        }
        nameTv.setText(data.getNickname());
        // join time is in seconds; show how long ago the member joined
        long currentTime = System.currentTimeMillis()/1000;
        // Example: a member who joined at 1,000 s, bound when the clock reads 4,600 s, passes
        // 3,600 elapsed seconds to the formatter.
        timeTv.setText(TimeUtil.formatElapsedTime(currentTime - data.getJoin_time()));
    }

    /**
     * The holder keeps nothing of its own that needs freeing.
     */
    @Override
    protected void onRelease() {

    }
}
