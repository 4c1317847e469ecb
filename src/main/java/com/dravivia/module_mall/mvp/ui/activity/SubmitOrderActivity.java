/*
 * Runs the order confirmation and payment screen. On start it reads the buy type and address id
 * from the launching intent and asks the presenter to confirm the order, passing along the
 * disabled confirm button. Address picks, coupon results and address-delete events all come back
 * through refreshOrder with the current address id and couponIds. Pressing confirm first checks
 * for an address. It then goes straight to password verification when the total stored on
 * totalPriceTv's tag is zero, or else offers a pay-type popup. submitOrder rebuilds the goods,
 * remarks and coupons from items before calling createOrder.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerSubmitOrderComponent;
import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.model.entity.ConfirmCar;
import com.dravivia.module_mall.mvp.model.entity.ConfirmGood;
import com.dravivia.module_mall.mvp.model.entity.GoodRemark;
import com.dravivia.module_mall.mvp.model.entity.SelectMoneyCoupon;
import com.dravivia.module_mall.mvp.presenter.SubmitOrderPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.SubmitOrderAdapter;
import com.dravivia.module_mall.mvp.ui.popup.ShopAddressPopup;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.InputPswPopup;
import me.jessyan.linkui.commonres.dialog.PayTypePopup;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 提交订单
 */
@Route(path = RouterHub.MALL_SUBMITORDERACTIVITY)
public class SubmitOrderActivity extends com.jess.arms.base.BaseActivity<SubmitOrderPresenter> implements OrderPayContract.OrderPayView {
    /**
     * The remark callback indexes items with adapter click positions and then redraws that adapter
     * row, so the adapter and items must list the same rows in the same order.
     */
    @Inject
    SubmitOrderAdapter orderAdapter;
    @Inject
    List<Object> items;
    @BindView(R2.id.recycler_v)
    RecyclerView recyclerView;
    @BindView(R2.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R2.id.confirm_tv)
    TextView confirmTv;
    /**
     * Read once from the BUY_TYPE extra. BUY_TYPE_GOOD and BUY_TYPE_CAR pick their own branches,
     * and any other value, including null, falls to the KNAPSACK_IDS case.
     */
    String buyType;
    LoadingPopupView loadingPopup;
    int couponState = 0; // 0没用  1用了
    /**
     * Coupon ids sent with each refresh; onActivityResult keeps at most one id here and clears the
     * list before each new selection.
     */
    List<String> couponIds = new ArrayList<>();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Sets mPresenter, orderAdapter and items; initRecyclerView and every presenter call need
        // them to be non-null.
        DaggerSubmitOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("立即购买");
        initRecyclerView();

        buyType = getIntent().getStringExtra("BUY_TYPE");
        // The intent's address id is stored in the presenter, and every later refresh and the
        // confirm check read it back through getAddressId.
        mPresenter.setAddressId(getIntent().getStringExtra("ADDRESS_ID"));
        // Confirm starts disabled and dimmed; confirmTv itself is handed to confirmOrder together
        // with the request.
        confirmTv.setEnabled(false);
        confirmTv.setAlpha(0.5f);
        refreshOrder(mPresenter.getAddressId(), couponIds);
    }

    // 优惠券变化,地址变化后的订单刷新
    private void refreshOrder(String addressId, List<String> couponIds) {
        // Each branch fills only one of the three id arguments: goods JSON for a direct purchase,
        // the CAR_IDS string for a cart, or KNAPSACK_IDS otherwise. couponIds and couponState are
        // sent in every case.
        if ("BUY_TYPE_GOOD".equals(buyType)) {   // 立即购买
            ConfirmGood confirmGood = getIntent().getParcelableExtra("CONFIRM_GOOD");
            // The single ConfirmGood from the intent is wrapped in a one-element list before it is
            // serialised to JSON.
            List<ConfirmGood> confirmGoods = new ArrayList<>();
            confirmGoods.add(confirmGood);
            mPresenter.confirmOrder(JsonUtils.toJson(confirmGoods), null, null,
                    addressId, JsonUtils.toJson(couponIds), couponState, confirmTv);
        } else if ("BUY_TYPE_CAR".equals(buyType)) { // 购物车
            String carIds = getIntent().getStringExtra("CAR_IDS");
            mPresenter.confirmOrder(null, carIds, null,
                    addressId, JsonUtils.toJson(couponIds), couponState, confirmTv);
        } else { // 背包
            String knapsackIds = getIntent().getStringExtra("KNAPSACK_IDS");
            mPresenter.confirmOrder(null, null, knapsackIds,
                    addressId, JsonUtils.toJson(couponIds), couponState, confirmTv);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void showPaySuccess(long payCash) {
        // The displayed amount is formatted by TextFormatter.formatPrice, while the raw long is
        // kept in the tag so onClick and verifyAndPay can read the unformatted total.
        totalPriceTv.setText("合计：\u00a5" + TextFormatter.formatPrice(payCash));
        totalPriceTv.setTag(payCash);
    }

    /**
     * Dispatches row clicks by the adapter's view type. Address rows open the address popup,
     * coupon rows open SelectCouponActivity with request code 101, and remark rows open a text
     * input only when remark_tv itself is clicked.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            if (viewType == orderAdapter.addressType) {
                showAddressPopup(data, position);
            } else if (viewType == orderAdapter.goodCouponType) {
                SelectMoneyCoupon coupon = (SelectMoneyCoupon) data;
                // The launching intent itself is reused, so SelectCouponActivity receives all the
                // order extras plus isInitToolbar and the current coupon ID, which is empty when
                // the row holds no coupon.
                Intent intent = getIntent();
                intent.putExtra("isInitToolbar", false);
                intent.putExtra("ID", coupon != null ? coupon.getId() : "");
                intent.setClass(getActivity(), SelectCouponActivity.class);
                startActivityForResult(intent, 101);
            } else if (viewType == orderAdapter.remarkType) {
                if (view.getId() == R.id.remark_tv) {
                    new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .isDestroyOnDismiss(true)
                            .asInputConfirm("请你的输入留言", "", new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    ((GoodRemark) items.get(position)).setRemark(text);
                                    // The text is written into the GoodRemark at that position in
                                    // items, and only that row is redrawn; submitOrder later reads
                                    // the remark back from items.
                                    orderAdapter.notifyItemChanged(position);
                                }
                            })
                            .show();
                }
            }
        }
    };


    @OnClick(R2.id.confirm_tv)
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_tv) {
            //  提交订单
            if (items.size() == 0) {
                return;
            }
            ShopAddress address = (ShopAddress) items.get(0);
            // An empty or null address id blocks submission with a prompt. The check uses the id
            // held by the presenter, not the first row.
            if(TextUtils.isEmpty(mPresenter.getAddressId())){
                showMessage("请添加收货地址");
                return;
            }

            // 去支付
            if ((long) totalPriceTv.getTag() == 0) {
                // A zero total skips the pay-type choice and goes straight to type 4, which goes
                // through the pay password.
                verifyAndPay(4, view);
            } else {
                // For a non-zero total the user picks a pay type. Type 4 is routed through
                // password verification, and every other type submits with a null pay code.
                new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom)
                        .isDestroyOnDismiss(true)
                        .asCustom(new PayTypePopup(this, new PayTypePopup.PayTypeCallback() {
                            @Override
                            public void onPayTypeSelected(int payType) {
                                if (payType == 4) { // 需验证支付密码
                                    verifyAndPay(payType, view);
                                } else {  // 其他支付
                                    submitOrder(payType, null, view);
                                }
                            }
                        }))
                        .show();
            }

        }
    }

    /**
     * 地址删除事件
     * 删除的是当前使用的地址时,清空地址id并刷新订单
     */
    @Subscriber(mode = ThreadMode.POST, tag = "accountShopAddressActivity/delete")
    private void onAddressDelete(String addressId) {
        // Only deleting the address currently in use clears it. The order is then refreshed with
        // an empty id, and the next confirm prompts for an address.
        if (addressId.equals(mPresenter.getAddressId())) {
            mPresenter.setAddressId("");
            refreshOrder(mPresenter.getAddressId(), couponIds);
        }
    }

    /**
     * Rebuilds the order payload from items at submit time, so remarks and coupons reflect what
     * the rows hold now rather than what was sent at the last refresh.
     */
    private void submitOrder(int payType, String payCode, View view) {
        if ("BUY_TYPE_GOOD".equals(buyType)) {  // 立即购买
            ConfirmGood confirmGood = getIntent().getParcelableExtra("CONFIRM_GOOD");
            List<ConfirmGood> confirmGoods = new ArrayList<>();
            // Every GoodRemark found overwrites the remark on the single ConfirmGood, so when
            // there are several remark rows the last one wins.
            for (int i = 0; i < items.size(); i++) {
                Object obj = items.get(i);
                if (obj instanceof GoodRemark) {
                    GoodRemark remark = (GoodRemark) obj;
                    confirmGood.setRemark(remark.getRemark());
                }
            }
            confirmGoods.add(confirmGood);

            // 获取选中的优惠券
            List<String> couponIds = new ArrayList<>();
            // The coupon is taken from the last entry of items, and a null there adds no id.
            SelectMoneyCoupon coupon = (SelectMoneyCoupon) items.get(items.size() - 1);
            if (coupon != null) {
                couponIds.add(coupon.getId());
            }

            mPresenter.createOrder(JsonUtils.toJson(confirmGoods), null, null,
                    JsonUtils.toJson(couponIds), payType, payCode, view);
        } else {   // 购物车|背包
            List<ConfirmCar> carIds = new ArrayList<>();
            List<ConfirmCar> knapsackIds = new ArrayList<>();
            List<String> couponIds = new ArrayList<>();         // 优惠券

            // Goods are grouped by the remark row that follows them. Goods accumulate in carIds,
            // and each GoodRemark stamps its text on that group and moves it into knapsackIds. For
            // example, the rows Good A, Good B, Remark R, Good C, Remark S give A and B remark R
            // and give C remark S. A Good with no later remark row is not included.
            for (int i = 0; i < items.size(); i++) {
                Object obj = items.get(i);
                if (obj instanceof Good) {
                    Good good = (Good) obj;
                    ConfirmCar confirmCar = new ConfirmCar();
                    confirmCar.setGoods_id(String.valueOf(good.getId()));
                    confirmCar.setSku(good.getSku());
                    carIds.add(confirmCar);
                } else if (obj instanceof GoodRemark) {  //  选择留言后，添加
                    GoodRemark remark = (GoodRemark) obj;
                    for (int j = 0; j < carIds.size(); j++) {
                        carIds.get(j).setRemark(remark.getRemark());
                    }
                    knapsackIds.addAll(carIds);
                    carIds.clear();
                } else if (obj instanceof SelectMoneyCoupon) {
                    SelectMoneyCoupon coupon = (SelectMoneyCoupon) obj;
                    if (coupon != null) {
                        couponIds.add(coupon.getId());
                    }

                }
            }

            // Both calls send the grouped list, knapsackIds: as the second argument for a cart, or
            // as the third otherwise.
            if ("BUY_TYPE_CAR".equals(buyType)) {
                mPresenter.createOrder(null, JsonUtils.toJson(knapsackIds), null,
                        JsonUtils.toJson(couponIds), payType, payCode, view);
            } else {
                mPresenter.createOrder(null, null, JsonUtils.toJson(knapsackIds),
                        JsonUtils.toJson(couponIds), payType, payCode, view);
            }
        }
    }

    /**
     * 校验实名认证与支付密码后提交订单
     */

    public void verifyAndPay(int payType, View view) {
        // Reads the cached user stored under user_cache. Certification is checked before the
        // pay-code flag, and only a user with both flags equal to 1 gets the password popup.
        User user = (User) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "user_cache");
        if (user.getIs_certification() == 1) { // 已认证
            if (user.getSet_pay_code() == 1) { //  已设置支付码
                // The popup shows the total from totalPriceTv's tag, and the entered password is
                // passed to submitOrder as payCode.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new InputPswPopup(getActivity(), TextFormatter.formatPrice((Long) totalPriceTv.getTag()),
                                "", new InputPswPopup.PasswordCallback() {
                            @Override
                            public void onPswInput(String inputPsw) {
                                submitOrder(payType, inputPsw, view);
                            }

                            @Override
                            public void onDismiss(boolean isSuccess) {

                            }
                        })).show();
            } else {    // 设置支付码
                // With no pay code set, the user is sent to set one. Nothing is submitted and no
                // result is awaited, so confirm must be pressed again afterwards.
                ARouter.getInstance().build("/account/ModifyPayPswActivity").withInt("TYPE", 1).navigation(getActivity());
            }
        } else {     // 身份认证确认框
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new ConfirmPopup(getActivity(), "实名认证", "请进行实名认证", "去认证", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Request code 102 brings the user back through onActivityResult,
                            // which calls verifyAndPay again with pay type 4 on RESULT_OK.
                            ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(getActivity(), 102);
                        }
                    })).show();
        }
    }

    /**
     * 地址选择弹窗
     * type为-1的地址不作为已选地址传入
     */
    private void showAddressPopup(Object data, int position) {
        ShopAddress address = (ShopAddress) data;
        // An address of type -1 is not preselected, so the popup receives a null id for it.
        if (address.getType() == -1) {
            address = null;
        }
        new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new ShopAddressPopup(this, address != null ? address.getId() : null, new ShopAddressPopup.AddressSelectListener() {
                    @Override
                    public void onSelected(ShopAddress shopAddress) {
                        // The chosen id is stored in the presenter before the refresh, so later
                        // confirms and refreshes use it too.
                        mPresenter.setAddressId(shopAddress.getId());
                        refreshOrder(shopAddress.getId(), couponIds);
                    }
                })).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on; a cancelled coupon pick leaves couponIds and
        // couponState unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {  // 优惠券页面
                // An empty or missing ID means no coupon, so the list ends up empty and
                // couponState is 0. Otherwise the list holds just this id and couponState is 1.
                String couponId = data.getStringExtra("ID");
                couponIds.clear();
                if (!TextUtils.isEmpty(couponId)) {
                    couponIds.add(couponId);
                    couponState = 1;
                } else {
                    couponState = 0;
                }
                refreshOrder(mPresenter.getAddressId(), couponIds);
            } else if (requestCode == 102) {  //  实名认证
                // After a successful identity check, payment resumes with pay type 4, using
                // confirmTv as the view.
                verifyAndPay(4, confirmTv);
            }

        }
    }

    @Override
    public void showLoading() {
        // The loading popup is built on first use and reused for every later show.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading();
        }
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
