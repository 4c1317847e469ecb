/*
 * Binds one GroupOrderProcess entry to a row of the draw result. The row shows the avatar, the
 * nickname, a win marker and a cash-back message. The two amounts come in through the constructor,
 * so every row bound by one holder uses the same win and lose figures. The entry's is_win flag
 * decides which amount is shown and whether the win images are visible. Only the row at position 0
 * gets a rounded background.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.text.Html;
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

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class GroupHistoryWinUserHolder extends BaseHolder<GroupOrderProcess> {

    @BindView(R2.id.content_cl)
    View contentCl;

    @BindView(R2.id.head_iv)
    RoundedImageView headIv;

    @BindView(R2.id.nickname_tv)
    TextView nicknameTv;

    @BindView(R2.id.money_tv)
    TextView moneyTv;

    @BindView(R2.id.win_iv)
    ImageView winIv;

    @BindView(R2.id.win_text_iv)
    ImageView winTextIv;
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * This amount is shown to winners after TextFormatter.formatPrice. Its unit is whatever that
     * formatter expects.
     */
    private long winMoney;
    /**
     * This amount is shown to non-winners, formatted in the same way as the win amount.
     */
    private long loseMoney;

    public GroupHistoryWinUserHolder(View itemView,long winMoney,long loseMoney) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
        this.winMoney = winMoney;
        this.loseMoney = loseMoney;
    }

    @Override
    public void setData(GroupOrderProcess data, int position) {
        // Other positions clear the background, so a reused first-row view does not carry the
        // highlight to another position.
        if(position == 0){
            contentCl.setBackgroundResource(R.drawable.shape_f6f7fb_corners_12mm);
        }else{
            contentCl.setBackground(null);
        }
        // A null or empty avatar shows the loading image instead of starting a load.
        if(!TextUtils.isEmpty(data.getAvatar())){
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                    .placeholder(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading)
                    .errorPic(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading)
                    .url(data.getAvatar())
                    .imageView(headIv)
                    .build());
        }else {
            headIv.setImageResource(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading);
        }
        nicknameTv.setText(data.getNickname());
        // Only the value 1 counts as a win. Every other value, including 0, takes the refund
        // branch.
        if(data.getIs_win() == 1){
            winIv.setVisibility(View.VISIBLE);
            winTextIv.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the font tag into a colored span, so only the formatted amount
            // and its unit appear in the accent color.
            moneyTv.setText(Html.fromHtml("拼中商品，返现<font color= '#FF3E7E'>"+ TextFormatter.formatPrice(winMoney)+"元</font>"));
        }else {
            // INVISIBLE keeps the images' layout space, so winner and non-winner rows keep the
            // same alignment.
            winIv.setVisibility(View.INVISIBLE);
            winTextIv.setVisibility(View.INVISIBLE);
            moneyTv.setText(Html.fromHtml("未拼中商品，全额退款，并返现<font color= '#FF3E7E'>"+ TextFormatter.formatPrice(loseMoney)+"元</font>"));

        }
    }

    @Override
    protected void onRelease() {

    }
}
