/*
 * Renders the header of an account screen from a UserCenter object: profile fields, a five-column
 * grid of order shortcuts, a five-column grid of tools read from a cached CommonConfig, and an
 * optional image banner. setData fills every part and stores the current User in a field, which
 * onClick later reads to preview the avatar. onClick sends taps on the bound views to the order
 * list, wallet and coupon screens after a fast-click check. The view fields are filled by the
 * matching ViewBinding class, so binding must happen before setData or onClick runs.
 */
package com.talmeno.account.mvp.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.CommonTool;
import com.talmeno.account.mvp.model.entity.UserCenter;
import com.talmeno.account.mvp.ui.activity.MyCouponActivity;
import com.talmeno.account.mvp.ui.activity.WallterActivity;
import com.talmeno.account.mvp.ui.adapter.CommonToolAdapter;
import com.talmeno.account.mvp.ui.adapter.OrderIconAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import me.jessyan.linkui.commonres.adapter.ImageBannerAdapter;
import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonres.utils.ImageViewUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

public class MyHeadHolder extends BaseHolder<Object> {
    @BindView(3716) ImageView headIv;
    @BindView(3933) TextView nameTv;
    @BindView(3627) TextView couponCountTv;
    @BindView(3896) TextView moneyTv;
    @BindView(4325) TextView userIdTv;
    @BindView(3518) TextView allIncomeTv;
    @BindView(4254) RecyclerView toolRv;
    @BindView(3956) RecyclerView orderRv;
    @BindView(3468) Banner bannerV;

    private AppComponent appComponent;
    private ImageLoader imageLoader;          //用于加载图片的管理类
    /**
     * User from the last setData call; null when that call had none, in which case onClick skips
     * the avatar preview.
     */
    User user;
    /**
     * Looks up the app-wide component from the item view's context once, so every setData call
     * reuses the same image loader.
     */
    public MyHeadHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();;
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int pos) {
        // Casts without a check, so the adapter must pass a UserCenter at this position; any other
        // object throws ClassCastException.
        UserCenter userCenter=(UserCenter) data;
        user = userCenter.getUser();
        if(user != null) {
            // Keeps the user on the name view's tag as well as in the user field.
            nameTv.setTag(user);
            nameTv.setText(user.getNickname());
            if(!TextUtils.isEmpty(user.getAvatar())) {
                // Only a non-empty avatar URL triggers a load; the loading image serves as both
                // placeholder and error image.
                imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                        .placeholder(R.mipmap.ic_image_loading)
                        .errorPic(R.mipmap.ic_image_loading)
                        .url(user.getAvatar())
                        .imageView(headIv)
                        .build());
            }
            couponCountTv.setText(String.valueOf(user.getCoupon_count()));
            userIdTv.setText("邀请码："+ user.getInvite_code());
            // Money and total income pass through TextFormatter.formatPrice rather than being
            // shown raw.
            moneyTv.setText(TextFormatter.formatPrice(user.getMoney()));
            allIncomeTv.setText(TextFormatter.formatPrice(user.getAll_income()));
        } else {
            // Without a user every profile view is cleared, the avatar is reset to the loading
            // image and the coupon count shows 0, so a rebound holder shows no earlier values.
            nameTv.setText("");
            headIv.setImageResource(R.mipmap.ic_image_loading);
            couponCountTv.setText("0");
            userIdTv.setText("");
            moneyTv.setText("");
            allIncomeTv.setText("");
        }

        // A new five-column grid and adapter are built on every bind; with ten order entries the
        // grid shows two rows of five.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 5);
        ArmsUtils.configRecyclerView(orderRv, gridLayoutManager);
        OrderIconAdapter orderIconAdapter = new OrderIconAdapter(userCenter.getOrderList());
        orderRv.setAdapter(orderIconAdapter);

        // Tools come from a CommonConfig cached on the device under the key commonconfig_cache,
        // not from userCenter; if nothing is cached or it has no tools, toolRv keeps whatever
        // adapter it had.
        CommonConfig commonConfig=(CommonConfig) DataHelper.getDeviceData(itemView.getContext(),"commonconfig_cache");
        if(commonConfig != null && commonConfig.getCommon_tools() != null) {
            List<CommonTool> commonToolList = JsonUtils.parseList(commonConfig.getCommon_tools(), CommonTool.class);
            GridLayoutManager toolManager = new GridLayoutManager(itemView.getContext(), 5);
            ArmsUtils.configRecyclerView(toolRv, toolManager);
            CommonToolAdapter toolAdapter = new CommonToolAdapter(commonToolList);
            toolRv.setAdapter(toolAdapter);
        }

        // The banner shows only for a non-null, non-empty list; otherwise it is set to GONE so it
        // takes no space.
        if(userCenter.getBannerList() != null && userCenter.getBannerList().size() > 0) {
            bannerV.setVisibility(View.VISIBLE);
            ImageBannerAdapter adapter = new ImageBannerAdapter(userCenter.getBannerList());
            // Casts the banner's context to LifecycleOwner, so the holder's views must be inflated
            // with a context that implements it; any other context throws here.
            bannerV.addBannerLifecycleObserver((LifecycleOwner) bannerV.getContext());
            bannerV.setAdapter(adapter);
            bannerV.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The debounce key adds the position to the banner id, so taps on different
                    // slides are tracked separately, e.g. the banner id plus 2 for the third
                    // slide.
                    if (ClickUtils.isFastClick(bannerV.getId() + position)) return;
                    BannerNavigator.navigateBanner(itemView.getContext(), userCenter.getBannerList().get(position));
                }
            });
        } else {
            bannerV.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({3716, 4351, 3629, 3955, 3517})
    public void onClick(View view) {
        // Drops a tap that ClickUtils judges too soon after the last one for the same view id;
        // this check sits on top of the debouncing listener installed by the binding class.
        if (ClickUtils.isFastClick(view.getId())) return;

        // An avatar tap previews the image only when a user was bound.
        if(view.getId() == R.id.head_iv) {
            if(user != null)
                ImageViewUtils.previewImage(view.getContext(), headIv, user.getAvatar());
        } else if(view.getId() == R.id.order_ll) {
            //所有订单
            ARouter.getInstance().build("/mall/OrderList").navigation(view.getContext());
        } else if(view.getId() == R.id.wallter_ll || view.getId() == R.id.all_income_ll) {
            //钱包
            view.getContext().startActivity(new Intent(view.getContext(), WallterActivity.class));
        } else if(view.getId() == R.id.coupon_ll) {
            //我的优惠券
            view.getContext().startActivity(new Intent(view.getContext(), MyCouponActivity.class));
        }
    }
}
