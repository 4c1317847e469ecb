/*
 * Shows one order's details in a two-column list and offers cancel, pay, delete and per-item
 * actions according to the order's state. Dagger injects the presenter, the list adapter and its
 * item list; initData sets up the list and asks the presenter to load the order whose id comes
 * from the "ID" extra. The presenter answers through showDetail, which picks which bottom buttons
 * are visible and stores the amount on the pay button's tag for the later pay click. Item clicks
 * are dispatched by view type and then by the clicked child id, either to presenter calls, popups
 * or routed pages. Returning from any started page reloads the order.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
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
import com.dravivia.module_mall.mvp.ui.decoration.GridSpacingDecoration;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;

@Route(path = RouterHub.MALL_ORDERDETAILACTIVITY)
public class OrderDetailActivity extends com.jess.arms.base.BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View2 {

    @BindView(R.id.detail_rv)
    RecyclerView detailRv;
    /**
     * The adapter and item list come from DaggerOrderDetailComponent; they stay null until
     * inject(this) runs in setupActivityComponent, and initData relies on them.
     */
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
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with the app-wide graph and this activity as the contract view,
        // then fills all @Inject fields, including the presenter used as mPresenter.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onResume() {
        // Re-enables a refund or after-sale button that was disabled when tapped, so it works
        // again once the user comes back from the page it opened.
        if (clickedView != null) {
            clickedView.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("订单详情");
        // Two vertical columns; item spacing comes from GridSpacingDecoration's four arguments.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        detailRv.setLayoutManager(manager);
        detailRv.addItemDecoration(new GridSpacingDecoration(this,
                16, 14, 28, 28));
        // The listener must be set before items arrive, since all per-item actions go through it.
        orderAdapter.setOnItemClickListener(itemClickListener);
        detailRv.setAdapter(orderAdapter);
        // A missing "ID" extra is passed on as null; the same extra is reread by cancel, delete
        // and reload.
        mPresenter.loadOrderDetail(getIntent().getStringExtra("ID"));
    }

    @Override
    public void showDetail(OrderDetail orderDetail) {
        // All three buttons are hidden first so that a reload never leaves one visible from an
        // earlier state.
        cancelTv.setVisibility(View.GONE);
        payTv.setVisibility(View.GONE);
        deleteTv.setVisibility(View.GONE);
        // The amount is kept on the pay button for onClick; until this runs the tag is null and
        // tapping pay does nothing.
        payTv.setTag(orderDetail.getAmount());
        // State 10 shows cancel and pay, 20 and 30 hide the whole bar, and 40 or any other value
        // shows only delete; for example state 100 falls to the last branch and shows delete.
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


    /**
     * Dispatches first on the adapter's view type (good, info or live) and then, for goods and
     * info rows, on the id of the child view tapped; data is cast to the type that row carries.
     */
    private com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            if (viewType == orderAdapter.goodType) {
                if (view.getId() == R.id.evaluate_tv) {
                    OrderGood good = (OrderGood) data;
                    // The H5 page prefixes come from device cache under "h5_cache"; if none is
                    // cached, the tap does nothing. The item id is appended to the prefix to form
                    // the URL.
                    H5Config config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(OrderDetailActivity.this.getActivity(), "h5_cache");
                    if (config != null) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/WebViewActivity")
                                .withString("URL", config.getEVALUATE() + good.getId())
                                .navigation(OrderDetailActivity.this.getActivity(), 10003);
                    }
                } else if (view.getId() == R.id.logistics_tv) {
                    mPresenter.openLogistics(data);
                } else if (view.getId() == R.id.refund_tv || view.getId() == R.id.after_safe_tv) {
                    // The button is disabled before navigating so a second tap cannot open the
                    // page twice; onResume enables it again.
                    clickedView = view;
                    clickedView.setEnabled(false);
                    OrderGood good = (OrderGood) data;
                    H5Config config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(OrderDetailActivity.this.getActivity(), "h5_cache");
                    if (config != null) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/WebViewActivity")
                                .withString("URL", config.getAFTER_SALE() + good.getId())
                                .navigation(OrderDetailActivity.this.getActivity());
                    }
                } else if (view.getId() == R.id.receipt_detail_tv) {
                    OrderGood orderGood = (OrderGood) data;
                    // Receipt is confirmed only after the user accepts the popup; the popup is
                    // destroyed on dismiss so a new one is built for each tap.
                    new com.lxj.xpopup.XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new ConfirmPopup(getActivity(), "确认收货", "您已收到货品，并确认订单完成?", "确认", new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.confirmReceipt(orderGood);
                                }
                            })).show();
                } else if (view.getId() == R.id.content_ll) {
                    OrderGood good = (OrderGood) data;
                    // Opens the product page by the good's goods_id rather than the order line's
                    // id.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/GoodDetail").withString("ID", good.getGoods_id()).navigation(getActivity());
                }
            } else if (viewType == orderAdapter.infoType) {
                // For info rows, the service entry opens customer chat with no extra details, and
                // the copy entry copies the text the adapter stored in the view's tag.
                if (view.getId() == R.id.service_ll) {
                    //联系客服
                    QiyuHelper.openQiyuActivity(OrderDetailActivity.this, null, null, null, null, null, null, null);
                } else if (view.getId() == R.id.copy_tv) {
                    //复制
                    com.jess.arms.utils.DeviceUtils.copyTextToBoard(getActivity(), view.getTag().toString());
                    showMessage("复制成功");
                }
            } else if (viewType == orderAdapter.liveType) {
                // Live rows carry a LiveRoom, whose room id is passed to the audience page.
                LiveRoom room = (LiveRoom) data;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/live/LiveAudience").withString("ROOM_ID", room.getRoom_id()).navigation(getActivity());
            }
        }
    };

    @OnClick({R.id.cancel_tv, R.id.pay_tv, R.id.delete_tv})
    public void onClick(View view) {
        // Handles the three bottom buttons; each action goes through a popup before the presenter
        // is called.
        if (view.getId() == R.id.cancel_tv) {
            new com.lxj.xpopup.XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new OrderCancelPopup(getActivity(), new OrderCancelPopup.OnReasonSelectListener() {
                        @Override
                        public void onReasonSelected(String reason) {
                            // The chosen reason is sent with the order id from the intent.
                            mPresenter.cancelOrder(getIntent().getStringExtra("ID"), reason);
                        }
                    })).show();
        } else if (view.getId() == R.id.pay_tv) {
            // A null tag means showDetail has not run yet, so the tap is ignored.
            if (payTv.getTag() != null) {
                // The tag must hold a Long amount for this cast; an amount of 0 skips the pay type
                // picker and calls onPayClicked(4) directly, while any other amount, such as 1999,
                // opens the picker.
                if (((long) payTv.getTag()) == 0) {
                    mPresenter.onPayClicked(4);
                } else {
                    new com.lxj.xpopup.XPopup.Builder(getActivity())
                            .popupAnimation(PopupAnimation.TranslateFromBottom)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PayTypePopup(getActivity(), new PayTypePopup.PayTypeCallback() {
                                @Override
                                public void onPayTypeSelected(int payType) {
                                    // Pay type 1 goes to payByAlipay, 2 to payByWechat, and any
                                    // other value to onPayClicked.
                                    if (payType == 1) {
                                        mPresenter.payByAlipay(payType);
                                    } else if (payType == 2) {
                                        mPresenter.payByWechat(payType);
                                    } else {
                                        mPresenter.onPayClicked(payType);
                                    }
                                }
                            })).show();
                }
            }

        } else if (view.getId() == R.id.delete_tv) {
            new com.lxj.xpopup.XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new ConfirmPopup(getActivity(), "删除订单", "确定删除该订单？", "删除", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Deletes by the intent's order id once the user confirms.
                            mPresenter.deleteOrder(getIntent().getStringExtra("ID"));
                        }
                    })).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the result, so changes made on the opened page show up
        // here.
        mPresenter.loadOrderDetail(getIntent().getStringExtra("ID"));
        // Only a successful return from the evaluate page (request 10003) passes RESULT_OK on to
        // whoever opened this screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10003) {//评价返回
                setResult(Activity.RESULT_OK);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
