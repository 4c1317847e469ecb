/*
 * Shows a product's image carousel as a full-width row with a "current/total" page counter.
 * setData takes a list of images, gives it to a banner adapter, and sets up a page listener that
 * updates the counter and a click listener that opens a full-screen preview of the same list. The
 * lifecycle observer flag makes sure the banner is tied to the hosting screen's lifecycle just
 * once per holder.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.adapter.banner.ImageBannerAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.jessyan.linkui.commonres.utils.ImageViewUtils;

public class DetailBannerHolder extends BaseHolder<Object> {

    @BindView(R2.id.banner_v)
    Banner bannerV;
    @BindView(R2.id.index_tv)
    TextView indexTv;
    private Context context;
    private AppComponent appComponent;
    /**
     * Set after the first bind so that rebinding the same holder does not register a second
     * observer.
     */
    private boolean lifecycleObserverAdded;

    public DetailBannerHolder(View view) {
        super(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // In a staggered grid the row spans every column. Other layout managers leave the params
        // unchanged.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        context = view.getContext();
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
    }

    @Override
    public void setData(Object data, int position) {
        // data must be a List; any other type fails with ClassCastException here.
        List<Object> images = (List<Object>) data;
        bannerV.setAdapter(new ImageBannerAdapter(context, images));
        // The counter starts at the first page, so 5 images show "1/5". An empty list shows "1/0".
        indexTv.setText(1 + "/" + images.size());

        if (!lifecycleObserverAdded) {
            // The item view's context has to be a LifecycleOwner, such as the hosting activity, or
            // this cast throws.
            bannerV.addBannerLifecycleObserver((LifecycleOwner) itemView.getContext());
            lifecycleObserverAdded = true;
        }
        bannerV.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is zero-based, so selecting index 2 of 5 images shows "3/5".
                indexTv.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerV.setOnBannerListener((data1, position1) -> {
            // The preview opens at the clicked page over the whole image list of this bind.
            previewBannerImages(images, data1, position1);
        });
    }

    @Override
    protected void onRelease() {

    }

    private void previewBannerImages(List<Object> list, Object data, int position) {
        ImageViewUtils.previewBannerImage(itemView.getContext(), bannerV, position, list);
    }
}
