/*
 * Shows a paged list of orders, or of after-sale records when its type argument is 100, and turns
 * taps on list items into presenter calls, popups or page launches. newInstance stores the type
 * and search keyword as arguments, and initData reads them back after wiring the RecyclerView, the
 * paginator and the loading/empty overlay. Each resume and each swipe-to-refresh goes through
 * hideRefresh, which restarts at page 1, while Paginate's onLoadMore asks for later pages. The
 * presenter reports progress through showLoading, hideLoading and setLoading, and Paginate polls
 * the resulting flags to decide whether to request more.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerOrderListComponent;
import com.dravivia.module_mall.mvp.contract.OrderListContract;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.model.entity.Order;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.dravivia.module_mall.mvp.presenter.OrderListPresenter;
import com.dravivia.module_mall.mvp.ui.activity.OrderDetailActivity;
import com.dravivia.module_mall.mvp.ui.adapter.OrderListAdapter;
import com.dravivia.module_mall.mvp.ui.popup.OrderCancelPopup;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.paginate.Paginate;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.PayTypePopup;
import me.jessyan.linkui.commonres.load.LoadingCallback;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;

import org.simple.eventbus.EventBus;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.View2 {
    @Inject
    OrderListAdapter adapter;
    @BindView(R2.id.history_rv)
    RecyclerView orderRv;
    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshLayout;
    /**
     * Read from the arguments in initData and passed with every load request.
     */
    private String keyword;
    /**
     * Item view that was disabled when a detail or after-sale page was opened from it; onResume
     * turns it back on.
     */
    private View pendingView;
    LoadService loadService;

    /**
     * Page counter: reset to 1 by hideRefresh and incremented by onLoadMore before each further
     * request.
     */
    private int pageNum = 1;
    /**
     * loading and loadedAll are the answers Paginate gets from isLoading and hasLoadedAllItems;
     * the presenter drives them through showLoading/hideLoading and setLoading.
     */
    private boolean loading = false;
    private boolean loadedAll = false;
    private Paginate paginate;
    private int payPosition = 0;
    /**
     * Stays -1 until initData copies the TYPE argument; a value of 100 switches every load to
     * after-sale records.
     */
    private int orderType = -1;

    /**
     * Stores type and keyword in the argument bundle so they are restored with the fragment; type
     * 100 selects after-sale records, and any other value is passed to the presenter as the order
     * type.
     */
    public static OrderListFragment newInstance(int type, String keyword) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putString("KEYWORD", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.fragment_order_list, null);
    }

    @Override
    public void onResume() {
        // Re-enables the item view disabled before opening a detail or after-sale page, then
        // reloads from page 1 on every resume, including the first.
        if (pendingView != null) {
            pendingView.setEnabled(true);
        }
        hideRefresh();
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are set up before the arguments are read; nothing here requests data, and loading
        // starts from hideRefresh.
        initRecyclerView();
        initPaginate();
        initLoadService();
        keyword = getArguments().getString("KEYWORD");
        orderType = getArguments().getInt("TYPE");
    }

    private void initLoadService() {
        // Wraps the RecyclerView in a load overlay with an empty-state message and icon; the
        // reload listener has an empty body, so tapping the empty view triggers no fetch.
        loadService = LoadServiceHelper.registerLoadServiceWithReload(orderRv, "这里什么都没有哦~", R.mipmap.ic_empty_order, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        // The presenter gets the same overlay instance that hideRefresh sets to the loading
        // callback.
        mPresenter.setLoadService(loadService);
    }

    /**
     * 刷新订单
     */
    @Override
    public void hideRefresh() {
        // Drops back to page 1 and covers the list with the loading callback until results arrive.
        // Type 100 loads after-sale records; other types load orders of that type. Both pass the
        // keyword read from the arguments.
        pageNum = 1;
        loadService.showCallback(LoadingCallback.class);
        if (orderType != 100) {
            mPresenter.loadOrderList(pageNum, orderType, keyword);
        } else {
            mPresenter.loadAfterSaleList(pageNum, keyword);
        }
    }


    @Override
    public void showStatus(int page) {
        // Posts the page index through EventBus under the tag mallMyOrderActivity/switch_vp; this
        // fragment does not handle that event itself.
        EventBus.getDefault().post(page, "mallMyOrderActivity/switch_vp");
    }

    private void initRecyclerView() {
        // Pull-to-refresh goes through refreshData, which performs the same page-1 reload as
        // hideRefresh.
        refreshLayout.setOnRefreshListener(this::refreshData);
        orderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRv.setAdapter(adapter);
        // Taps on item views, including buttons inside an item, arrive in itemListener with the
        // item's view type and the tapped view.
        adapter.setOnItemClickListener(itemListener);
    }

    private void refreshData() {
        hideRefresh();
    }

    private void initPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                // loads the next page
                @Override
                public void onLoadMore() {
                    // The page number is advanced before the request; with pageNum at 1 after a
                    // refresh, the first scroll to the end asks for page 2.
                    pageNum++;
                    // Reads the type from the arguments rather than from orderType; both hold the
                    // same value after initData.
                    if (getArguments().getInt("TYPE") != 100) {
                        mPresenter.loadOrderList(pageNum, getArguments().getInt("TYPE"), keyword);
                    } else {
                        mPresenter.loadAfterSaleList(pageNum, keyword);
                    }
                }

                // whether a page is being loaded
                @Override
                public boolean isLoading() {
                    return loading;
                }

                // whether all pages have been loaded
                @Override
                public boolean hasLoadedAllItems() {
                    return loadedAll;
                }
            };


            // With a threshold of 0, onLoadMore fires only once the last item becomes visible; the
            // loading row comes from LoadMoreItemCreator.
            paginate = Paginate.with(orderRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // Hides the loading row at the end of the list; whether more pages are requested is
            // still decided by isLoading and hasLoadedAllItems.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private void startOrderDetail(String orderId) {
        // Opens the detail page with the order id under ID and request code 10003, the same code
        // the evaluate page uses.
        startActivityForResult(new Intent(getActivity(), OrderDetailActivity.class).putExtra("ID", orderId), 10003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; results for code 10003 get no handling here, and the
        // list reloads through onResume instead.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        // Set while the presenter is fetching, so Paginate does not fire a second onLoadMore.
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
        // refreshLayout is set to null by the view binding's unbind, so this check keeps a later
        // call from failing.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setLoading(boolean hasLoadedAll) {
        // A true value makes hasLoadedAllItems stop further onLoadMore calls; hideRefresh does not
        // reset it, only the next setLoading call does.
        this.loadedAll = hasLoadedAll;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity3() {
        return super.getActivity();
    }

    /**
     * Routes taps by the adapter's view type and then by the tapped view's id. Good rows handle
     * receipt, evaluation, logistics, refund and opening the order; bottom rows handle cancel, pay
     * and detail; after-sale rows handle delete and viewing the refund result.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener itemListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            // In good rows, data is cast to OrderGood where needed, while confirmReceipt and
            // openLogistics receive the list position.
            if (viewType == adapter.goodType) {
                if (view.getId() == R.id.receipt_tv) {
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new ConfirmPopup(getActivity(), "确认收货", "您已收到货品，并确认订单完成?", "确认", new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.confirmReceipt(position);
                                }
                            }))
                            .show();
                } else if (view.getId() == R.id.evaluate_tv) {
                    OrderGood orderGoodItem = ((OrderGood) data);
                    // The evaluate, after-sale and refund-result pages each build their URL from a
                    // cached H5Config prefix plus an id; with no cached config the tap opens
                    // nothing.
                    H5Config h5Config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "h5_cache");
                    if (h5Config != null) {
                        ARouter.getInstance().build("/app/WebViewActivity")
                                .withString("URL", h5Config.getEVALUATE() + orderGoodItem.getId())
                                .navigation(getActivity(), 10003);
                    }
                } else if (view.getId() == R.id.logistics_tv) {
                    mPresenter.openLogistics(position, data);
                } else if (view.getId() == R.id.refund_tv) {
                    // The view stays disabled while the web page is open and is re-enabled by
                    // onResume, or at once if no page could be opened.
                    pendingView = view;
                    pendingView.setEnabled(false);
                    OrderGood orderGoodItem = ((OrderGood) data);
                    //跳轉售後
                    H5Config h5Config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "h5_cache");
                    if (h5Config != null) {
                        ARouter.getInstance().build("/app/WebViewActivity")
                                .withString("URL", h5Config.getAFTER_SALE() + orderGoodItem.getId())
                                .navigation(getActivity());
                    } else {
                        pendingView.setEnabled(true);
                    }
                } else {
                    // Any other view in a good row opens the order detail by the good's order id,
                    // disabling the view until the fragment resumes.
                    pendingView = view;
                    pendingView.setEnabled(false);
                    OrderGood orderGoodItem = ((OrderGood) data);
                    startOrderDetail(orderGoodItem.getOrder_id());
                }
            } else if (viewType == adapter.bottomType) {
                if (view.getId() == R.id.cancel_tv) {
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .popupAnimation(PopupAnimation.TranslateFromBottom)
                            .asCustom(new OrderCancelPopup(getActivity(), new OrderCancelPopup.OnReasonSelectListener() {
                                @Override
                                public void onReasonSelected(String reason) {
                                    // The cancel popup supplies the reason; the presenter receives
                                    // it together with the order id, the list type and the
                                    // position.
                                    mPresenter.cancelOrder(((Order) data).getId(), reason, getArguments().getInt("TYPE"), position);
                                }
                            })).show();
                } else if (view.getId() == R.id.pay_tv) {
                    Order order = (Order) data;
                    // A zero amount skips the pay-type popup and calls payOrder with pay type 4
                    // directly.
                    if (order.getAmount() == 0) {
                        // The last argument is 24 when the order's type is 4 and 5 otherwise; the
                        // same choice is made on every payment path below.
                        mPresenter.payOrder(order.getSn(), 4, order.getAmount(), position, getArguments().getInt("TYPE"), order.getType() == 4 ? 24 : 5);
                        return;
                    }
                    new XPopup.Builder(getActivity())
                            .popupAnimation(PopupAnimation.TranslateFromBottom)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PayTypePopup(getActivity(), new PayTypePopup.PayTypeCallback() {
                                @Override
                                public void onPayTypeSelected(int payType) {
                                    payPosition = position;
                                    // Pay type 1 goes to payByAlipay, 2 goes to payByWechat, and
                                    // any other type goes to payOrder with the order amount.
                                    if (payType == 1) {
                                        mPresenter.payByAlipay(order.getSn(), payType, order.getType() == 4 ? 24 : 5, position, getArguments().getInt("TYPE"));
                                    } else if (payType == 2) {
                                        mPresenter.payByWechat(order.getSn(), payType, order.getType() == 4 ? 24 : 5, position, getArguments().getInt("TYPE"));
                                    } else {
                                        mPresenter.payOrder(order.getSn(), payType, order.getAmount(), position, getArguments().getInt("TYPE"), order.getType() == 4 ? 24 : 5);
                                    }
                                }
                            }))
                            .show();
                } else if (view.getId() == R.id.detail_tv) {
                    // Uses the same disable-until-resume handling as opening a detail from a good
                    // row, here keyed by the order's own id.
                    pendingView = view;
                    pendingView.setEnabled(false);
                    startOrderDetail(((Order) data).getId());
                }
            } else if (viewType == adapter.afterSaleType) {
                if (view.getId() == R.id.delete_tv) {
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new ConfirmPopup(getActivity(), "删除记录", "确定删除记录?", "继续删除", new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Deletion is by list position only; data is not used.
                                    mPresenter.deleteRefundLog(position);
                                }
                            }))
                            .show();

                } else {
                    // Any other tap on an after-sale row opens the refund-result page for that
                    // record's order_goods_id.
                    H5Config h5Config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "h5_cache");
                    if (h5Config != null) {
                        AfterSale afterSale = (AfterSale) data;
                        ARouter.getInstance().build("/app/WebViewActivity")
                                .withString("URL", h5Config.getREFUND_RESULT() + afterSale.getOrder_goods_id())
                                .navigation(getActivity());
                    }
                }
            }
        }
    };
}
