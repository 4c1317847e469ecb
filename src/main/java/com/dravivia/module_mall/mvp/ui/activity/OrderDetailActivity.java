package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.component.DaggerOrderDetailComponent;
import com.dravivia.module_mall.mvp.contract.OrderDetailContract;
import com.dravivia.module_mall.mvp.model.entity.OrderDetail;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.dravivia.module_mall.mvp.presenter.OrderDetailPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.OrderDetailAdapter;
import com.dravivia.module_mall.mvp.ui.popup.OrderCancelPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.PayTypePopup;
import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonres.weight.recycleview.decoration.StaggeredGridSpacingDecoration;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;

/**
 * Order detail screen. It shows a two-column staggered list of goods, info and live rows, plus a
 * bottom bar whose buttons depend on the order state.
 */
public class OrderDetailActivity extends com.jess.arms.base.c<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.detail_rv)
    RecyclerView detailRv;
    @Inject
    OrderDetailAdapter orderAdapter;
    @Inject
    List<Object> items;
    @BindView(R.id.button_layout)
    View buttonLayout;
    @BindView(R.id.cancel_tv)
    View cancelTv;
    @BindView(R.id.pay_tv)
    View payTv;
    @BindView(R.id.delete_tv)
    View deleteTv;
    /** 记录点击后被禁用的按钮，onResume 时恢复可点击 */
    private View clickedView;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onResume() {
        // Re-enables the refund or after-sale button that was disabled when tapped, once the user
        // returns. Only the most recently tapped view is tracked.
        if (clickedView != null) {
            clickedView.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        setTitle("订单详情");
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        detailRv.setLayoutManager(manager);
        detailRv.addItemDecoration(new StaggeredGridSpacingDecoration(this,
                16, 14, 28, 28));
        orderAdapter.a(itemClickListener);
        detailRv.setAdapter(orderAdapter);
        // The "ID" extra is the order id. The same id is read again for cancel, delete and every
        // reload.
        k_3.loadOrderDetail(getIntent().getStringExtra("ID"));
    }

    @Override
    public void showDetail(OrderDetail orderDetail) {
        // All three buttons are hidden first, so that a repeated call, such as the reload after
        // onActivityResult, shows only the buttons for the current state.
        cancelTv.setVisibility(View.GONE);
        payTv.setVisibility(View.GONE);
        deleteTv.setVisibility(View.GONE);
        // The amount is stored on the pay button so that onClick can read it back. A zero amount
        // skips the pay-type popup.
        payTv.setTag(orderDetail.getAmount());
        // State 10 shows cancel and pay. States 20 and 30 hide the bar. State 40 and every other
        // state show only delete.
        if (orderDetail.getState() == 10) {
            //待付款
            buttonLayout.setVisibility(View.VISIBLE);
            cancelTv.setVisibility(View.VISIBLE);
            payTv.setVisibility(View.VISIBLE);
        } else if (orderDetail.getState() == 20) {
            //待发货
            buttonLayout.setVisibility(View.GONE);

        } else if (orderDetail.getState() == 30) {
            //待收货
            buttonLayout.setVisibility(View.GONE);
        } else if (orderDetail.getState() == 40) {
            //待评价
            buttonLayout.setVisibility(View.VISIBLE);
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            deleteTv.setVisibility(View.VISIBLE);
        }
    }


    private com.jess.arms.base.g.a_2 itemClickListener = new com.jess.arms.base.g.a_2() {
        @Override
        public void a(View view, int viewType, Object data, int position) {
            // Clicks are dispatched first by row type, then by the id of the clicked child view.
            if (viewType == orderAdapter.goodType) {
                if (view.getId() == R.id.evaluate_tv) {
                    OrderGood good = (OrderGood) data;
                    H5Config config = (H5Config) com.jess.arms.c.c.d(OrderDetailActivity.this.getActivity(), "h5_cache");
                    if (config != null) {
                        // Opened with request 10003 so that onActivityResult can pass RESULT_OK
                        // back. Nothing opens when there is no cached H5 config.
                        com.alibaba.android.arouter.a.a_2.a().a("/app/WebViewActivity")
                                .withString("URL", config.getEVALUATE() + good.getId())
                                .navigation(OrderDetailActivity.this.getActivity(), 10003);
                    }
                } else if (view.getId() == R.id.logistics_tv) {
                    k_3.openLogistics(data);
                } else if (view.getId() == R.id.refund_tv || view.getId() == R.id.after_safe_tv) {
                    // The button is disabled so a second tap cannot open the page twice. It is
                    // enabled again in onResume.
                    clickedView = view;
                    clickedView.setEnabled(false);
                    OrderGood good = (OrderGood) data;
                    H5Config config = (H5Config) com.jess.arms.c.c.d(OrderDetailActivity.this.getActivity(), "h5_cache");
                    if (config != null) {
                        com.alibaba.android.arouter.a.a_2.a().a("/app/WebViewActivity")
                                .withString("URL", config.getAFTER_SALE() + good.getId())
                                .navigation(OrderDetailActivity.this.getActivity());
                    }
                } else if (view.getId() == R.id.receipt_detail_tv) {
                    OrderGood orderGood = (OrderGood) data;
                    new com.lxj.xpopup.b_2.a_2(getActivity()).m(true)
                            .a(PopupAnimation.ScaleAlphaFromCenter)
                            .a(new ConfirmPopup(getActivity(), "确认收货", "您已收到货品，并确认订单完成?", "确认", new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    k_3.confirmReceipt(orderGood);
                                }
                            })).i();
                } else if (view.getId() == R.id.content_ll) {
                    OrderGood good = (OrderGood) data;
                    com.alibaba.android.arouter.a.a_2.a().a("/mall/GoodDetail").withString("ID", good.getGoods_id()).navigation(getActivity());
                }
            } else if (viewType == orderAdapter.infoType) {
                if (view.getId() == R.id.service_ll) {
                    //联系客服
                    QiyuHelper.openQiyuActivity(OrderDetailActivity.this, null, null, null, null, null, null, null);
                } else if (view.getId() == R.id.copy_tv) {
                    //复制
                    com.jess.arms.c.d.g(getActivity(), view.getTag().toString());
                    b_("复制成功");
                }
            } else if (viewType == orderAdapter.liveType) {
                LiveRoom room = (LiveRoom) data;
                com.alibaba.android.arouter.a.a_2.a().a("/live/LiveAudience").withString("ROOM_ID", room.getRoom_id()).navigation(getActivity());
            }
        }
    };

    @OnClick({R.id.cancel_tv, R.id.pay_tv, R.id.delete_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.cancel_tv) {
            new com.lxj.xpopup.b_2.a_2(getActivity()).m(true)
                    .a(PopupAnimation.TranslateFromBottom)
                    .a(new OrderCancelPopup(getActivity(), new OrderCancelPopup.OnReasonSelectListener() {
                        @Override
                        public void onReasonSelected(String reason) {
                            k_3.cancelOrder(getIntent().getStringExtra("ID"), reason);
                        }
                    }).i());
        } else if (view.getId() == R.id.pay_tv) {
            // With no tag the detail has not been shown yet, so the tap does nothing. Pay type 1
            // and 2 have their own calls, and any other type goes to onPayClicked.
            if (payTv.getTag() != null) {
                if (((long) payTv.getTag()) == 0) {
                    k_3.onPayClicked(4);
                } else {
                    new com.lxj.xpopup.b_2.a_2(getActivity())
                            .a(PopupAnimation.TranslateFromBottom)
                            .m(true)
                            .a(new PayTypePopup(getActivity(), new PayTypePopup.PayTypeCallback() {
                                @Override
                                public void onPayTypeSelected(int payType) {
                                    if (payType == 1) {
                                        k_3.payByAlipay(payType);
                                    } else if (payType == 2) {
                                        k_3.payByWechat(payType);
                                    } else {
                                        k_3.onPayClicked(payType);
                                    }
                                }
                            }))
                            .i();
                }
            }

        } else if (view.getId() == R.id.delete_tv) {
            new com.lxj.xpopup.b_2.a_2(getActivity()).m(true)
                    .a(PopupAnimation.ScaleAlphaFromCenter)
                    .a(new ConfirmPopup(getActivity(), "删除订单", "确定删除该订单？", "删除", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            k_3.deleteOrder(getIntent().getStringExtra("ID"));
                        }
                    })).i();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every return, whatever the request or result, so changes made on the
        // opened page are shown. Only a RESULT_OK from the evaluation page (10003) is passed on to
        // this activity's caller.
        k_3.loadOrderDetail(getIntent().getStringExtra("ID"));
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10003) {//评价返回
                setResult(Activity.RESULT_OK);
            }
        }
    }

    @Override
    public void b_(String message) {
        com.jess.arms.c.i.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(Intent intent) {
        com.jess.arms.c.i.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    @Override
    public void f_() {

    }

    @Override
    public void g_() {

    }

    @Override
    public void h_() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
