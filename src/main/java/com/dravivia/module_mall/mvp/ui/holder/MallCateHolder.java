/*
 * Shows one category as a name and an icon. The holder is typed on Cate, so setData needs no cast.
 * The icon goes through the app-wide image loader, fetched once in the constructor.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class MallCateHolder extends BaseHolder<Cate> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @BindView(R2.id.cate_tv)
    TextView cateTv;
    @BindView(R2.id.cate_iv)
    ImageView cateIv;

    public MallCateHolder(View itemView) {
        super(itemView);
        this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(Cate data, int position) {
        cateTv.setText(data.getName());
        // With an empty or null icon URL the placeholder is set directly, which also replaces a
        // picture left from a recycled row; otherwise the loader shows the same placeholder while
        // loading and on error.
        if (TextUtils.isEmpty(data.getIcon())) {
            cateIv.setImageResource(R.mipmap.ic_image_loading);
        } else {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                    .url(data.getIcon()).imageView(cateIv).build());
        }
    }

    @Override
    protected void onRelease() {

    }

}
