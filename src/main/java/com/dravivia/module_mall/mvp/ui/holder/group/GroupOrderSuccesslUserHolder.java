/*
 * Binds one member of a completed group to a row showing the avatar, the nickname and the full
 * join date and time. The join time is stored in seconds and is multiplied by 1000L before
 * formatting. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms. The L suffix makes the
 * multiplication run in long, so it cannot overflow an int.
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
 * The loading image here comes from the shared common resources module, as the imports show.
 */
public class GroupOrderSuccesslUserHolder extends BaseHolder<GroupOrderProcess> {

    @BindView(R2.id.head_iv)
    RoundedImageView headIv;

    @BindView(R2.id.nickname_tv)
    TextView nicknameTv;

    @BindView(R2.id.time_tv)
    TextView timeTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public GroupOrderSuccesslUserHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(GroupOrderProcess data, int position) {
        // A null or empty avatar shows the loading image and skips the network load.
        if(!TextUtils.isEmpty(data.getAvatar())){
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading).url(data.getAvatar()).imageView(headIv).build());
        }else {
            headIv.setImageResource(R.mipmap.ic_image_loading);
        }
        // The join-time line that follows joins a fixed label with the formatted absolute date,
        // unlike the elapsed time shown in member rows.
        nicknameTv.setText(data.getNickname());
        // join time is in seconds, the formatter expects milliseconds
        timeTv.setText("参团时间："+ TimeUtil.formatDateTime(data.getJoin_time()*1000L));
    }

    /**
     * The holder keeps nothing of its own that needs freeing.
     */
    @Override
    protected void onRelease() {

    }
}
