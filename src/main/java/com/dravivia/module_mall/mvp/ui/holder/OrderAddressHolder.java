/*
 * Renders the address row of an order screen from a ShopAddress passed as Object. setData shows a
 * prompt when there is no usable address, or the recipient, phone and a joined address line when
 * there is. When hideArrow was set, it also hides the arrow and zeroes the content's bottom
 * margin. Clicks on the content are sent to the holder itself as listener.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class OrderAddressHolder extends BaseHolder<Object> {

    // 是否隐藏箭头
    boolean hideArrow;

    /**
     * hideArrow is fixed at construction and read on every bind.
     */
    public OrderAddressHolder(View itemView, boolean hideArrow) {
        super(itemView);
        // In a staggered grid the row is made full-span so the address stretches across every
        // column. With another layout manager, or with null params, instanceof fails and nothing
        // changes.
        ViewGroup.LayoutParams layoutParams=itemView.getLayoutParams();
        if(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams p= (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
        this.hideArrow = hideArrow;
    }

    @BindView(R2.id.name_tv)
    TextView nameTv;

    @BindView(R2.id.phone_tv)
    TextView phoneTv;

    @BindView(R2.id.address_tv)
    TextView addressTv;

    @BindView(R2.id.arrow_iv)
    ImageView arrowIv;

    @BindView(R2.id.content_ll)
    View contentLl;

    @Override
    public void setData(Object o, int position) {
        // Precondition: o must be a ShopAddress, or the cast throws ClassCastException.
        ShopAddress address=(ShopAddress)o;

        // Type -1 or an empty recipient name both count as no address. The prompt replaces the
        // name, the address line is hidden and the phone cleared, so no text from an earlier
        // address remains.
        if(address.getType() == -1 ||TextUtils.isEmpty(address.getTruename())){
            nameTv.setText("请添加收货地址");
            addressTv.setVisibility(View.GONE);
            phoneTv.setText("");

        }else{
            // Made visible again because an earlier bind of this holder may have hidden it in the
            // no-address branch.
            addressTv.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(address.getTruename())){
                nameTv.setText("收件人：" + address.getTruename());
            }

            // The phone is shown when present and cleared otherwise.
            if(!TextUtils.isEmpty(address.getMobile()))
            {  phoneTv.setText(address.getMobile()); }
            else { phoneTv.setText(""); }

            // Province, city, area and street are joined with no separator after the fixed label.
            addressTv.setText("地址："+address.getProvince()+address.getCity()+address.getArea()+address.getAddress());
        }

        // The cast assumes contentLl sits in a LinearLayout and throws ClassCastException
        // otherwise. Setting the params back is what applies the zero bottom margin.
        if(hideArrow) {
            arrowIv.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLl.getLayoutParams();
            layoutParams.bottomMargin = 0;
            contentLl.setLayoutParams(layoutParams);
        }

        // The holder itself is registered as the content's click listener, so a tap anywhere in
        // the content area reaches it.
        contentLl.setOnClickListener(this);
    }

    @Override
    protected void onRelease() {

    }
}
