/*
 * Shows one bank in a selection list: its name and an icon loaded by URL through the app's image
 * loader. Taps on the whole row go to the holder's inherited onClick, since setData registers the
 * holder itself as the item view's click listener.
 */
package com.talmeno.account.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.Bank;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class SelectBankHolder extends BaseHolder<Bank> {
    @BindView(3537) ImageView bankIv;
    @BindView(3541) TextView bankTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;          //用于加载图片的管理类

    /**
     * The image loader comes from the app component found through the item view's context and is
     * fetched once per holder.
     */
    public SelectBankHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();;
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Bank bank, int pos) {
        bankTv.setText(bank.getName());
        // An empty or null icon sets the loading image directly, so a recycled row does not keep
        // another bank's icon.
        if(!TextUtils.isEmpty(bank.getIcon())) {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                    .placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading)
                    .url(bank.getIcon())
                    .imageView(bankIv)
                    .build());
        } else {
            bankIv.setImageResource(R.mipmap.ic_image_loading);
        }
        // Registering again on each bind is harmless, since the listener is always the holder
        // itself.
        itemView.setOnClickListener(this);
    }
}
