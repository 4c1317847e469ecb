/*
 * Renders one logistics record from a LogisticsInfo: its status, a description with tappable phone
 * numbers, either a logo or a plain round marker, and its date and time. The phone listener given
 * to the constructor is passed to TextFormatter on every bind. The row at position 2 gets
 * different text colors from all the others.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.LogisticsInfo;
import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class LogisticsHolder extends BaseHolder<Object> {

    @BindView(R2.id.day_tv)
    TextView dayTv;
    @BindView(R2.id.time_tv)
    TextView timeTv;
    @BindView(R2.id.icon_iv)
    ImageView iconIv;
    @BindView(R2.id.tv_status)
    TextView statusTv;
    @BindView(R2.id.tv_des)
    TextView desTv;
    @BindView(R2.id.round_iv)
    ImageView roundIv;
    /**
     * Obtained from the app component in the constructor and used only for the logo.
     */
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Passed unchanged to TextFormatter.setClickablePhoneText on every bind.
     */
    private TextFormatter.PhoneClickListener listener;


    public LogisticsHolder(View itemView, TextFormatter.PhoneClickListener listener) {
        super(itemView);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // In a staggered grid, full span makes this row fill the whole width instead of one
        // column.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {  // 处理item占整一行，视情况而定是否处理
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
        this.listener=listener;
    }

    @Override
    public void setData(Object data, int position) {
        LogisticsInfo goodCategory = (LogisticsInfo) data;

        statusTv.setText(goodCategory.getStatus());

        // The plain text is set first, then handed with the listener to TextFormatter, which adds
        // the phone-number click handling.
        desTv.setText(goodCategory.getContext());
        TextFormatter.setClickablePhoneText(desTv,goodCategory.getContext(),listener);
        // Both icons are hidden first and exactly one is shown again, so a recycled row never
        // shows both.
        roundIv.setVisibility(View.GONE);
        iconIv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodCategory.getLogo())) {
            iconIv.setVisibility(View.VISIBLE);
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                    .url(goodCategory.getLogo()).imageView(iconIv).build());
        } else {
            roundIv.setVisibility(View.VISIBLE);
        }

        // getTime is in seconds; multiplying by 1000L does the math in long, so 2000000000 s
        // becomes 2000000000000 ms, which would overflow if computed as int.
        dayTv.setText(TimeUtil.formatTime(goodCategory.getTime() * 1000L, "MM-dd"));

        timeTv.setText(TimeUtil.formatTime(goodCategory.getTime() * 1000L, "HH:mm"));

        // Only position 2 gets the 333333 color resource. Both branches set all three views, so
        // recycling cannot leave the other color behind; timeTv's color is not changed here.
        if (position == 2) {
            desTv.setTextColor(itemView.getResources().getColor(R.color.public_color_333333));
            statusTv.setTextColor(itemView.getResources().getColor(R.color.public_color_333333));
            dayTv.setTextColor(itemView.getResources().getColor(R.color.public_color_333333));
        } else {
            desTv.setTextColor(itemView.getResources().getColor(R.color.public_color_AAAAAA));
            statusTv.setTextColor(itemView.getResources().getColor(R.color.public_color_AAAAAA));
            dayTv.setTextColor(itemView.getResources().getColor(R.color.public_color_AAAAAA));
        }

    }

    @Override
    protected void onRelease() {

    }

}
