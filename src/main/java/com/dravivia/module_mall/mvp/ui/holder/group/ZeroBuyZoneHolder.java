/*
 * Fills a product cell from a GroupGood with its title, discounted price, struck-through original
 * price, thumbnail and first rule line, and makes the whole cell a link to a detail screen. The
 * view fields are assigned by ZeroBuyZoneHolder_ViewBinding before setData runs. Because holders
 * are recycled, setData resets every view it may have changed on a previous bind.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class ZeroBuyZoneHolder extends BaseHolder<GroupGood> {

    @BindView(R2.id.thumb_iv)
    ImageView thumbIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;
    @BindView(R2.id.aprice_tv)
    TextView apriceTv;
    @BindView(R2.id.num_tv)
    TextView numTv;

    private com.jess.arms.di.component.AppComponent appComponent;
    private ImageLoader imageLoader;

    public ZeroBuyZoneHolder(View itemView) {
        super(itemView);

        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(GroupGood good, int position) {

        titleTv.setText(good.getTitle());
        // Visibility is restored on every bind because a previous item may have hidden this view
        // at the equal-price check below.
        priceTv.setVisibility(View.VISIBLE);

        // The second argument is 20 AutoSize millimetres converted to pixels for this view's
        // context.
        apriceTv.setText(TextFormatter.buildPriceSpan(good.getAprice(), AutoSizeUtils.mm2px(priceTv.getContext(), 20.0F)));
        priceTv.setText("¥" + TextFormatter.formatPrice(Long.valueOf(good.getPrice())));
        // OR-ing the flag adds strike-through and keeps any paint flags that are already set.
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // When the two prices are equal there is no discount, so the struck-through price is
        // hidden. For example, 500 and 500 hides it, while 300 and 500 keeps it shown.
        if (good.getAprice() == good.getPrice()) {
            priceTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(good.getThumb())) {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading).url(good.getThumb()).imageView(thumbIv).build());
        } else {
            thumbIv.setImageResource(R.mipmap.ic_image_loading);
        }

        // Only the first rule is shown. A null or empty rule list clears the label.
        if (good.getRule() != null && good.getRule().size() > 0) {
            numTv.setText(good.getRule().get(0));
        } else {
            numTv.setText("");
        }

        // A new listener is created on each bind and captures the current good, so a recycled cell
        // always navigates for its latest item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore rapid repeated clicks
                if (ClickUtils.isFastClick(Integer.valueOf(v.getId()))) return;

                // An aprice of exactly 1 opens /mall/GroupDetail keyed by getId(). Any other
                // value, such as 0 or 990, opens /mall/GoodDetail keyed by getGoods_id().
                if (good.getAprice() != 1) {
                    ARouter.getInstance().build("/mall/GoodDetail")
                            .withString("ID", good.getGoods_id()).navigation(v.getContext());
                } else {
                    ARouter.getInstance().build("/mall/GroupDetail")
                            .withString("ID", good.getId()).navigation(v.getContext());
                }
            }
        });
    }

    @Override
    protected void onRelease() {

    }
}
