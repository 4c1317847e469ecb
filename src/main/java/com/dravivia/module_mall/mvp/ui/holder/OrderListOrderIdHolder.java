/*
 * Shows the order-number header of an order-list group and, for order types 2 and 3, a state line.
 * It accepts either an Order or an OrderSn and reads the same sn and type values from each. Any
 * other data leaves both texts empty.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.Order;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.dravivia.module_mall.mvp.model.entity.OrderSn;
import com.jess.arms.base.BaseHolder;

public class OrderListOrderIdHolder extends BaseHolder<Object> {
    @BindView(R2.id.order_id_tv)
    TextView orderIdTv;
    @BindView(R2.id.order_state_tv)
    TextView orderStateTv;

    public OrderListOrderIdHolder(View itemView) {
        super(itemView);
        // In a staggered grid the header spans all columns.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // Both texts are cleared first so a recycled header keeps nothing from its previous item.
        orderStateTv.setText("");
        orderIdTv.setText("");
        if (data instanceof Order) {
            Order order = (Order) data;
            orderIdTv.setText("订单编号：" + order.getSn());
            // Type 2 shows a fixed text. For type 3 the text ends up as the first item's cashback
            // message, set after the fixed text. Other types leave the state line empty.
            if (order.getType() == 2) {
                orderStateTv.setText("助力成功");
            }else if (order.getType() == 3) {
                orderStateTv.setText("拼团成功");
                // This reads items index 0, so a type 3 Order needs at least one item.
                orderStateTv.setText(order.getItems().get(0).getCashback_msg());
            }
        }else if (data instanceof OrderSn) {
            OrderSn orderSn = (OrderSn) data;
            orderIdTv.setText("订单编号：" + orderSn.getSn());
            if (orderSn.getType() == 2) {
                orderStateTv.setText("助力成功");
            }else if (orderSn.getType() == 3) {
                orderStateTv.setText("拼团成功");
                // OrderSn carries the cashback message itself rather than through an item list.
                orderStateTv.setText(orderSn.getCashback_msg());
            }
        }
    }
}
