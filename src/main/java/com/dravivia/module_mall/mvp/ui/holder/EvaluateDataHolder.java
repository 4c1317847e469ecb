/*
 * Binds one product review to a row. The constructor takes the image loader from the app
 * component. setData fills the nickname, score, time and text and loads the avatar or a
 * placeholder. It builds a nine-image grid with tap-to-preview, shows the merchant reply only when
 * there is one, and joins the spec values into one line. Each of these views is set in both
 * branches on every bind, so a recycled row keeps nothing visible from its previous review.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.EvaluateData;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonres.utils.ImageViewUtils;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class EvaluateDataHolder extends BaseHolder<EvaluateData> {
    /**
     * Obtained once in the constructor and shared by every bind of this holder.
     */
    ImageLoader imageLoader;

    @BindView(3730)
    ImageView headIv;
    @BindView(3983)
    TextView nickNameTv;
    @BindView(4160)
    ScaleRatingBar scoreRb;
    @BindView(4348)
    TextView timeTv;
    @BindView(3616)
    TextView contentTv;
    @BindView(4040)
    NineGridView photoRv;
    @BindView(4129)
    TextView replyTv;
    @BindView(4128)
    LinearLayout replyLl;
    @BindView(4240)
    TextView skuTv;

    public EvaluateDataHolder(View itemView) {
        super(itemView);
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(final EvaluateData data, int position) {
        nickNameTv.setText(data.getNickname());
        scoreRb.setRating(data.getScore());
        timeTv.setText(data.getCreate_time());
        contentTv.setText(data.getContent());
        // A null or empty avatar url shows the loading mipmap instead of calling the loader.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                            .url(data.getAvatar()).imageView(headIv).build());
        } else {
            headIv.setImageResource(R.mipmap.ic_image_loading);
        }

        // A non-null images value shows the grid, built from getImageList(). The same string goes
        // to both urls of each ImageInfo.
        if (data.getImages() != null) {
            photoRv.setVisibility(View.VISIBLE);
            List<ImageInfo> imageInfo = new ArrayList<>();
            // The check uses getImages() but the loop reads getImageList(), so getImageList() must
            // not return null whenever getImages() is non-null.
            for (Object img : data.getImageList()) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(img.toString());
                info.setBigImageUrl(img.toString());
                imageInfo.add(info);
            }
            // A new adapter on every bind replaces the images of whatever review the recycled grid
            // showed before.
            photoRv.setAdapter(new NineGridViewAdapter(itemView.getContext(), imageInfo) {
                @Override
                protected void onImageItemClick(Context context, NineGridView nineGridView,
                                                   int index, List<ImageInfo> imageInfo) {
                    // Opens the preview at the tapped index and passes the tapped child view. The
                    // list is read from data again at click time, not taken from the ImageInfo
                    // list.
                    ImageViewUtils.previewImageList(context, (ImageView) nineGridView.getChildAt(index),
                            index, data.getImageList(), null);
                }
            });
        } else {
            photoRv.setVisibility(View.GONE);
        }

        // A null or empty reply hides the whole reply block, including its label.
        if (TextUtils.isEmpty(data.getReply_content())) {
            replyLl.setVisibility(View.GONE);
        } else {
            replyLl.setVisibility(View.VISIBLE);
            // Html.fromHtml renders the bold label. The reply content is appended unescaped, so
            // any markup in it is rendered too.
            replyTv.setText(Html.fromHtml("<strong><font color= '#333333'>商家回复:</font></strong>" + data.getReply_content()));
        }

        List<Good.SkuValue> skuValues = data.getGoodsSkuList();
        // Joined the same way as in other holders: each value gets a trailing space and the last
        // one is cut, e.g. "Blue" and "M" show "Blue M". The empty check keeps substring from
        // getting a negative end.
        if (skuValues != null && skuValues.size() > 0) {
            StringBuilder val = new StringBuilder();
            for (Good.SkuValue value : skuValues) {
                val.append(value.getV() + " ");
            }
            skuTv.setText(val.substring(0, val.length() - 1));
        } else {
            skuTv.setText("");
        }
    }

    @Override
    protected void onRelease() {

    }
}
