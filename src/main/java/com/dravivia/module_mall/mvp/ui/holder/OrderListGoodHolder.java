/*
 * Binds one OrderGood to an order-list row. It loads the goods image, fills in price, title and
 * quantity, and joins the spec values into one line. It then picks the status text and the visible
 * action buttons from the order state, the goods type and whether the list belongs to the buyer.
 * Each bind first hides every action button and then reveals only those the state allows, so a
 * recycled row never keeps buttons from its previous item. The content area and all action buttons
 * report clicks to the holder itself as listener.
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
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class OrderListGoodHolder extends BaseHolder<Object> {
    @BindView(R2.id.face_iv)
    ImageView faceIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.sku_tv)
    TextView skuTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;
    @BindView(R2.id.num_tv)
    TextView numTv;
    @BindView(R2.id.status_tv)
    TextView statusTv;
    @BindView(R2.id.logistics_tv)
    TextView logisticsTv;
    @BindView(R2.id.receipt_tv)
    TextView receiptTv;
    @BindView(R2.id.receipt_detail_tv)
    TextView receiptDetailTv;
    @BindView(R2.id.evaluate_tv)
    TextView evaluateTv;
    @BindView(R2.id.refund_tv)
    TextView refundTv;
    @BindView(R2.id.after_safe_tv)
    TextView afterSafeTv;
    @BindView(R2.id.content_ll)
    View contentLl;
    ImageLoader imageLoader;

    /**
     * Fixed per holder at construction. It decides whether state 10 hides the status text, and
     * whether state 30 offers refund and receipt-detail buttons or the receipt button.
     */
    boolean isBuyer; //是否是买家

    public OrderListGoodHolder(View itemView, boolean isBuyer) {
        super(itemView);
        // When the list uses a staggered grid, the row is set to span all columns; other layout
        // managers leave the params untouched.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
        // The image loader is fetched once here, so every later bind reuses it.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        this.isBuyer = isBuyer;
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // This is an unchecked cast, so the adapter must hand only OrderGood items to this holder
        // or binding throws ClassCastException.
        OrderGood orderGood = (OrderGood) data;

        // A null or empty image URL sets the loading placeholder directly instead of starting a
        // load, which also replaces the image left from the previous row.
        if (TextUtils.isEmpty(orderGood.getGoods_img())){
            faceIv.setImageResource(R.mipmap.ic_image_loading);
        }else {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder
                .builder()
                .placeholder(R.mipmap.ic_image_loading)
                .errorPic(R.mipmap.ic_image_loading)
                .url(orderGood.getGoods_img())
                .imageView(faceIv)
                .build());
        }

        priceTv.setText("¥"+ TextFormatter.formatPrice(orderGood.getGoods_price()));

        titleTv.setText(orderGood.getGoods_title());
        numTv.setText("x"+orderGood.getGoods_num());
        List<Good.SkuValue> goods_specList = orderGood.getGoods_specList();

        // Each spec value is appended with a trailing space, and the substring drops the last one,
        // so "Red", "XL" gives "Red XL " and then "Red XL". The size check keeps substring from
        // getting an end of -1 on an empty list.
        if (goods_specList != null && goods_specList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Good.SkuValue value :goods_specList) {
                sb.append(value.getV()).append(" ");
            }
            skuTv.setText(sb.substring(0, sb.length()- 1));
        } else {
            skuTv.setText("");
        }

        // Everything starts hidden so the branches below only need to turn on what applies.
        logisticsTv.setVisibility(View.GONE);
        receiptTv.setVisibility(View.GONE);
        evaluateTv.setVisibility(View.GONE);
        refundTv.setVisibility(View.GONE);
        receiptDetailTv.setVisibility(View.GONE);
        afterSafeTv.setVisibility(View.GONE);

        /**
         * 通过订单的状态，和传入的 owner 类型(买家或是卖家) 处理订单的按钮显示
         */
        statusTv.setVisibility(View.VISIBLE);
        // Only state 10 can hide the status text, and only for buyers; the status was made visible
        // just before this, so every other state shows it.
        if (orderGood.getState() == 10) {
            statusTv.setText("等待买家付款");
            if (isBuyer) {
                statusTv.setVisibility(View.GONE);
            }
        }
        else if (orderGood.getState() == 20) {
            statusTv.setText("等待卖家发货");

            // In state 20 the refund button appears only for type 0 goods, whether the viewer is
            // buyer or seller.
            if(orderGood.getType() == 0){
                refundTv.setVisibility(View.VISIBLE);
            }
        }
        else if (orderGood.getState() == 30) {
            statusTv.setText("卖家已发货");
            logisticsTv.setVisibility(View.VISIBLE);
            // In state 30 buyers get refund (type 0 only) plus receipt detail, and sellers get the
            // receipt button; logistics shows for both.
            if (isBuyer) {
                if(orderGood.getType() == 0){
                    refundTv.setVisibility(View.VISIBLE);
                }
                receiptDetailTv.setVisibility(View.VISIBLE);
            } else {
                receiptTv.setVisibility(View.VISIBLE);
            }

        } else if (orderGood.getState() == 40 ) {
            // The evaluate button shows for any evaluate state other than 1.
            if (orderGood.getEvaluate_state() != 1) {
                evaluateTv.setVisibility(View.VISIBLE);
            }
            logisticsTv.setVisibility(View.VISIBLE);

            statusTv.setText("交易成功");
        }else{
            // Every state outside 10, 20, 30 and 40, unknown codes included, shows this text with
            // no action buttons.
            statusTv.setText("交易关闭");
        }


        // Listeners are set again on every bind; because the listener is always this holder,
        // repeating it has no further effect.
        contentLl.setOnClickListener(this);
        logisticsTv.setOnClickListener(this);
        receiptTv.setOnClickListener(this);
        evaluateTv.setOnClickListener(this);
        refundTv.setOnClickListener(this);
        receiptDetailTv.setOnClickListener(this);
        afterSafeTv.setOnClickListener(this);
    }

}
