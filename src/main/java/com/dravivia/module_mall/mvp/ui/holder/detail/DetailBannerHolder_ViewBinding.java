/*
 * ButterKnife binder that sets the banner holder's carousel and counter fields from the row's view
 * tree, and clears them again on unbind.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.youth.banner.Banner;

public class DetailBannerHolder_ViewBinding implements Unbinder {
    private DetailBannerHolder target;

    public DetailBannerHolder_ViewBinding(DetailBannerHolder target, View source) {
        this.target = target;

        target.bannerV = Utils.findRequiredViewAsType(source, R.id.banner_v, "field 'bannerV'", Banner.class);
        target.indexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'indexTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailBannerHolder target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerV = null;
        target.indexTv = null;
    }
}
