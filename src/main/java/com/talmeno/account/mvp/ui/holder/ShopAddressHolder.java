/*
 * Shows one shipping address row: the recipient name, a masked mobile number, a default-address
 * tag and the full address joined from province, city, area and street parts.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class ShopAddressHolder extends BaseHolder<ShopAddress> {
    @BindView(3511) TextView addressTv;
    @BindView(4329) TextView usernameTv;
    @BindView(3889) TextView mobileTv;
    @BindView(3641) TextView defaultTv;
    @BindView(3669) ImageView editIv;

    private AppComponent appComponent;

    public ShopAddressHolder(View view){
        super(view);
        appComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
    }

    @Override
    protected void onRelease() {
    }

    @Override
    public void setData(ShopAddress shopAddress, final int pos) {
        usernameTv.setText(shopAddress.getTruename());
        // 隐藏手机号中间四位
        mobileTv.setText(shopAddress.getMobile().substring(0, 3) + "****" + shopAddress.getMobile().substring(7));
        // The tag shows only when is_default equals 1; any other value hides it.
        defaultTv.setVisibility(shopAddress.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        // The parts are joined with no separator between them, and a null part appears as the text
        // "null".
        addressTv.setText(shopAddress.getProvinceName()+ shopAddress.getCityName() + shopAddress.getAreaName() + shopAddress.getAddress());
    }
}
