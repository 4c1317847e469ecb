/*
 * Renders one shipping-address card and highlights the card whose id matches the id passed at
 * construction. The name, masked phone number, default badge and joined address are set on each
 * bind, and clicks on the card body and the edit icon go to the holder itself as listener.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class SelectAddressHolder extends BaseHolder<ShopAddress> {

    @BindView(4443)
    TextView usernameTv;
    @BindView(3941)
    TextView mobileTv;
    @BindView(3648)
    TextView defaultTv;
    @BindView(3508)
    TextView addressTv;
    @BindView(3677)
    ImageView editIv;
    @BindView(3614)
    View contentLl;
    private AppComponent appComponent;
    /**
     * Fixed for the holder's life; the address with this id gets the highlighted background.
     */
    private String selectedAddressId;


    public SelectAddressHolder(View itemView, String selectedAddressId) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.selectedAddressId = selectedAddressId;
    }

    @Override
    public void setData(ShopAddress shopAddress, int position) {

        // getId() must be non-null; a null selectedAddressId just leaves every card with the plain
        // background.
        if (shopAddress.getId().equals(selectedAddressId)){
            contentLl.setBackgroundResource(R.drawable.public_shape_white_str_f74b9ccorne_16mm);
        }else {
            contentLl.setBackgroundResource(R.drawable.public_shape_white_corne_16mm);
        }

        usernameTv.setText(shopAddress.getTruename());
        // Keeps the first three characters and everything from index 7 on, so 12345678901 shows as
        // 123****8901; the number needs at least seven characters.
        mobileTv.setText(shopAddress.getMobile().substring(0, 3) + "****" + shopAddress.getMobile().substring(7));
        defaultTv.setVisibility(shopAddress.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        // Province, city, area and street are joined with no separator between them.
        addressTv.setText(shopAddress.getProvinceName() + shopAddress.getCityName() + shopAddress.getAreaName() + shopAddress.getAddress());

        // Both views share one listener, the holder, so any click handling has to tell them apart
        // by the clicked view.
        contentLl.setOnClickListener(this);
        editIv.setOnClickListener(this);
    }

    @Override
    protected void onRelease() {
    }

}
