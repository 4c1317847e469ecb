/*
 * Shows one of the user's bank cards: the bank name, the last four characters of the card number,
 * a bank icon and a card background. Both images are loaded by URL, with fallbacks when a URL is
 * empty. The holder registers itself as the row's click listener, so taps go to its inherited
 * onClick.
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
import com.talmeno.account.mvp.model.entity.UserBank;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class UserBankHolder extends BaseHolder<Object> {
    @BindView(3537) ImageView bankIv;
    @BindView(3541) TextView bankTv;
    @BindView(3546) ImageView bgIv;
    @BindView(3539) TextView bankNoTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;          //用于加载图片的管理类


    public UserBankHolder(View view){
        super(view);
        appComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        this.imageLoader = appComponent.imageLoader();;
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, final int pos) {
        // Casts without a check, so only UserBank items may reach this holder; anything else
        // throws ClassCastException.
        UserBank bank = (UserBank) data;
        bankTv.setText(bank.getBank_name());
        // Shows only the last four characters, e.g. a card number ending in 4321 shows 4321; a
        // card number shorter than four characters makes substring throw.
        bankNoTv.setText(bank.getCard_no().substring(bank.getCard_no().length() - 4));
        if(!TextUtils.isEmpty(bank.getIcon())) {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                    .placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading)
                    .url(bank.getIcon())
                    .imageView(bankIv)
                    .build());
        } else {
            // An empty icon URL falls back to the loading image, so a recycled row drops the
            // previous bank's icon.
            bankIv.setImageResource(R.mipmap.ic_image_loading);
        }
        if(!TextUtils.isEmpty(bank.getBackground())) {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                    .placeholder(R.mipmap.ic_image_loading)
                    .errorPic(R.mipmap.ic_image_loading)
                    .url(bank.getBackground())
                    .imageView(bgIv)
                    .build());
        } else {
            // With no background URL, the card is filled with the public_color_FF9727 color
            // resource used as a drawable, instead of the loading image.
            bgIv.setImageDrawable(itemView.getContext().getDrawable(R.color.public_color_FF9727));
        }
        itemView.setOnClickListener(this);
    }
}
