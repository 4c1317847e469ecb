/*
 * Binds a list row to a swipeable image banner. When the row's data is a list of banners, it sets
 * up the banner view's adapter, indicator and click handling; otherwise it hides the banner. A tap
 * on a page passes that page's banner item to BannerNavigator, which decides where to go.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import me.jessyan.linkui.commonres.adapter.RoundedBannerAdapter;
import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

public class GroupBannerView extends BaseHolder<Object> {

    private Context context;

    @BindView(R2.id.mall_banner)
    Banner bannerV;
    @BindView(R2.id.content_v)
    View contentLl;
    private com.jess.arms.di.component.AppComponent appComponent;

    public GroupBannerView(View itemView) {
        super(itemView);
        context = itemView.getContext();
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
    }

    @Override
    public void setData(Object data, int position) {
        // Null and any non-list data fail this test, so the banner is hidden rather than left as
        // it was.
        if (data instanceof List) {
            bannerV.setVisibility(View.VISIBLE);
            // Only the List type is checked, so callers must pass CommonBanner elements, because
            // clicks cast each item to CommonBanner.
            List<CommonBanner> banners = (List<CommonBanner>) data;

            // A new adapter is built on every bind, so the pages always reflect the list passed in
            // this call.
            RoundedBannerAdapter adapter = new RoundedBannerAdapter(banners, 0);
            bannerV.setAdapter(adapter);
            bannerV.isAutoLoop(false);
            bannerV.setTouchSlop(0);
            bannerV.setIndicator(new CircleIndicator(itemView.getContext()));
            bannerV.setIndicatorGravity(1);
            bannerV.setIndicatorNormalColor(itemView.getContext().getResources().getColor(R.color.public_color_80FFFFFF));
            bannerV.setIndicatorSelectedColor(itemView.getContext().getResources().getColor(R.color.public_color_FF2467));
            bannerV.setIndicatorHeight((int) itemView.getContext().getResources().getDimension(R.dimen.public_pad_left_14mm));
            // The indicator height and both the normal and selected widths come from the same
            // dimension, converted to whole pixels by truncation.
            bannerV.setIndicatorWidth((int) itemView.getContext().getResources().getDimension(R.dimen.public_pad_left_14mm), (int) itemView.getContext().getResources().getDimension(R.dimen.public_pad_left_14mm));
            bannerV.setOnBannerListener((data1, position1) -> onBannerClick(data1, position1));
        } else {
            bannerV.setVisibility(View.GONE);
        }

    }

    private void onBannerClick(Object data1, int position1) {
        BannerNavigator.navigateBanner(bannerV.getContext(), (CommonBanner) data1);
    }


    private void release() {
    }

    @Override
    protected void onRelease() {

    }

}
