/*
 * Shows one Cate as a list row: its name goes into the text view and its icon into the image view.
 * The ImageLoader is taken once from the app component when the holder is built, so each later
 * setData call reuses it.
 */
package com.talmeno.home.mvp.ui.holder.mall;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R;
import com.talmeno.home.R2;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class MallCateHolder extends BaseHolder<Cate> {
    @BindView(R2.id.cate_tv)
    TextView cateTv;
    @BindView(R2.id.cate_iv)
    ImageView cateIv;
    private ImageLoader imageLoader;//用于加载图片的管理类
    private com.jess.arms.di.component.AppComponent appComponent;

    public MallCateHolder(View itemView) {
        super(itemView);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();

    }

    @Override
    public void setData(Cate data, int position) {
        cateTv.setText(data.getName());
        // An empty or null icon URL skips the load and just shows the loading image, which also
        // replaces any picture left from an earlier row when the holder is reused.
        if (TextUtils.isEmpty(data.getIcon())){
            cateIv.setImageResource(R.mipmap.ic_image_loading);
        }else{
            ImageConfigBuilder builder = ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading).url(data.getIcon()).imageView(cateIv).build();
            imageLoader.loadImage(itemView.getContext(),builder);
        }

    }

    @Override
    protected void onRelease() {

    }
}
