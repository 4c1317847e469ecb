/*
 * Checkout screen for a group-buy item: it reads the item from the launching intent, has the
 * presenter calculate the price, and shows an injected list whose slot 0 is treated as the
 * delivery address and slot 1 as the CalcPrice result. The address, balance and coupon rows open
 * popups. Their choices update the shared fields useBalance, couponId and password, and then the
 * presenter recalculates. Submitting checks the address and the amount still owed, then hands all
 * these values to the presenter's checkAddressAndPay. Presenter callbacks such as showPayResult
 * and showCountdown write results back into the fields and the price label.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerGroupOrderPayComponent;
import com.dravivia.module_mall.mvp.contract.PayContract;
import com.dravivia.module_mall.mvp.model.entity.CalcPrice;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.presenter.GroupOrderPayPresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderPayAdapter;
import com.dravivia.module_mall.mvp.ui.popup.SelectCouponPopup;
import com.dravivia.module_mall.mvp.ui.popup.ShopAddressPopup;
import com.dravivia.module_mall.mvp.ui.popup.UseBlancePopup;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.InputPswPopup;
import me.jessyan.linkui.commonres.pay.ConfirmCallback;
import me.jessyan.linkui.commonres.pay.PayAuthChecker;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements PayContract.View2 so the injected GroupOrderPayPresenter can call back into this
 * screen.
 */
public class GroupOrderPayActivity extends BaseActivity<GroupOrderPayPresenter> implements PayContract.View2 {

    @BindView(R2.id.recycler_v)
    RecyclerView recyclerView;
    @BindView(R2.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R2.id.price_tip_tv)
    TextView priceTipTv;

    @Inject
    GroupOrderPayAdapter adapter;
    /**
     * Read by position throughout: index 0 is cast to ShopAddress and index 1 to CalcPrice, so
     * whatever fills this list must keep that order.
     */
    @Inject
    List<Object> items;

    /**
     * Set in initData from the GROUP_GOOD extra; submitOrder also writes its pay type.
     */
    GroupGoodDetail goodDetail;

    SelectCouponPopup couponPopup;
    UseBlancePopup balancePopup;

    /**
     * Password stored by showPayResult and reused by later submits; it stays null until then.
     */
    String password;
    boolean useBalance = false;
    /**
     * useBalance and couponId go into every calculatePrice and checkAddressAndPay call. couponId
     * starts null and becomes "" when a coupon is cleared, and TextUtils.isEmpty treats both as no
     * coupon.
     */
    String couponId = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupOrderPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_order_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        // The launching intent must carry a GroupGoodDetail under GROUP_GOOD, because the
        // following lines dereference it without a null check.
        goodDetail = (GroupGoodDetail) getIntent().getSerializableExtra("GROUP_GOOD");
        // The first price calculation runs with no balance, no coupon and a null address.
        mPresenter.calculatePrice(goodDetail, useBalance, couponId, null);
        // The total label shows the item's aprice until the presenter reports an amount through
        // showCountdown.
        String mPrice = TextFormatter.formatPrice(goodDetail.getGoods().getAprice());
        totalPriceTv.setText(mPrice + "");
        // Type 1 items get no tip. Other types show an HTML tip: the formatted money and cy_money
        // values, joined inside a colored font tag.
        if (goodDetail.getGoods().getType() == 1) {
            priceTipTv.setVisibility(View.GONE);
        } else {
            priceTipTv.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml("拼中返<font color= '#FD1161'>" + TextFormatter.formatPrice(goodDetail.getGoods().getMoney()) + "" +
                    TextFormatter.formatPrice(goodDetail.getGoods().getCy_money()) + "</font>元");
            priceTipTv.setText(sp);
        }
    }

    @OnClick({R2.id.confirm_tv})
    public void onClick(View view) {
        int id = view.getId();
        // ClickUtils.isFastClick, keyed on the view id, drops repeated taps on top of the
        // debouncing in the generated binding.
        if (ClickUtils.isFastClick(id)) {
            return;
        }
        submitOrder();
    }

    /**
     * Builds the pay request from the address row, the CalcPrice row and the shared fields, and
     * blocks it with a message when the address or payment method is missing.
     */
    private void submitOrder() {
        // Nothing happens until both the address row and the price row exist.
        if (items.size() > 1) {
            CalcPrice orderState = (CalcPrice) items.get(1);
            ShopAddress target = (ShopAddress) items.get(0);
            // Type -1 marks an address that cannot be used, for example one flagged by
            // onAddressDelete.
            if (target.getType() == -1) {
                showMessage("请选择收货地址");
                return;
            }
            // A surplus of 0 means nothing is left to pay, so pay type 4 is forced. If a coupon is
            // chosen and no password is stored yet, the pay-auth check and a password popup
            // showing 0 run first. The password typed there goes straight into this one order and
            // is not saved in the field.
            if (orderState.getSurplus() == 0) {
                goodDetail.setPayType(4);
                if (!TextUtils.isEmpty(couponId)) {
                    if (TextUtils.isEmpty(password)) {
                        PayAuthChecker.checkPayAuth(getActivity(), new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                showPasswordPopup(0, new InputPswPopup.PasswordCallback() {
                                    @Override
                                    public void onPswInput(String password) {
                                        // Balance is sent as the CalcPrice wallet amount when
                                        // useBalance is on, otherwise as "-1".
                                        mPresenter.checkAddressAndPay(goodDetail.getPayType(), goodDetail.getGoods().getId(),
                                                target.getId(), couponId, useBalance ? String.valueOf(orderState.getWallet()) : "-1", password, orderState.getSurplus());
                                    }

                                    @Override
                                    public void onDismiss(boolean hasConfirm) {

                                    }
                                });
                            }
                        });
                    } else {
                        mPresenter.checkAddressAndPay(goodDetail.getPayType(), goodDetail.getGoods().getId(),
                                target.getId(), couponId, useBalance ? String.valueOf(orderState.getWallet()) : "-1", password, orderState.getSurplus());
                    }
                } else {
                    mPresenter.checkAddressAndPay(goodDetail.getPayType(), goodDetail.getGoods().getId(),
                            target.getId(), couponId, useBalance ? String.valueOf(orderState.getWallet()) : "-1", password, orderState.getSurplus());
                }
            } else {
                // With money still owed, pay type 4 is refused with a prompt to pick a payment
                // method; any other pay type goes straight to checkAddressAndPay.
                if(goodDetail.getPayType()==4){
                    showMessage("请选择支付方式");
                }else{
                    mPresenter.checkAddressAndPay(goodDetail.getPayType(), goodDetail.getGoods().getId(),
                            target.getId(), couponId, useBalance ? String.valueOf(orderState.getWallet()) : "-1", password, orderState.getSurplus());
                }
            }
        }
    }

    /**
     * Opens the address picker with the current address id preselected, or null when there is no
     * address. A pick replaces slot 0 and redraws only that row.
     */
    private void showAddressPopup(Object item) {
        ShopAddress address = (ShopAddress) item;
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new ShopAddressPopup(getActivity(), address == null ? null : address.getId(), new ShopAddressPopup.AddressSelectListener() {
                    @Override
                    public void onSelected(ShopAddress item) {
                        items.set(0, item);
                        adapter.notifyItemChanged(0);
                    }
                })).show();
    }


    /**
     * Shows a password dialog whose amount text is surplus formatted as a price; the callback
     * receives the input.
     */
    private void showPasswordPopup(long surplus, InputPswPopup.PasswordCallback callback) {
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new InputPswPopup(getActivity(), TextFormatter.formatPrice(surplus), "", callback))
                .show();
    }

    /**
     * The balance popup is built once and reused. On later opens only its amount and checkbox
     * state are refreshed from blance and useBalance.
     */
    private void showUseBalancePopup(final long blance) {
        if (balancePopup == null) {
            balancePopup = (UseBlancePopup) new com.lxj.xpopup.XPopup.Builder(getActivity())
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new UseBlancePopup(getActivity(), useBalance, blance, new UseBlancePopup.BlanceSelectListener() {
                        @Override
                        public void onConfirm(boolean use) {
                            // Turning balance on needs the pay-auth check and a password. The
                            // password goes to the presenter's checkPassword, and useBalance is
                            // left unchanged here.
                            if (use) {
                                PayAuthChecker.checkPayAuth(getActivity(), new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        showPasswordPopup(blance, new InputPswPopup.PasswordCallback() {
                                            @Override
                                            public void onPswInput(String password) {
                                                mPresenter.checkPassword(password);
                                            }

                                            @Override
                                            public void onDismiss(boolean hasConfirm) {

                                            }
                                        });
                                    }
                                });
                            } else {
                                // Turning balance off clears the flag, closes the popup and
                                // recalculates without balance.
                                useBalance = false;
                                balancePopup.dismiss();
                                mPresenter.calculatePrice(goodDetail, use, couponId, (ShopAddress) items.get(0));
                            }
                        }
                    }));
        } else {
            balancePopup.setBlance(blance);
            balancePopup.setUseBlance(useBalance);
        }
        balancePopup.show();
    }


    /**
     * Built once, with the current coupon and the goods id from the CalcPrice row's detail; later
     * opens only reselect couponId. It needs items.size() > 1, which the item click listener
     * checks.
     */
    private void showCouponPopup() {
        if (couponPopup == null) {
            CalcPrice orderState = (CalcPrice) items.get(1);
            couponPopup = (SelectCouponPopup) new com.lxj.xpopup.XPopup.Builder(getActivity())
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new SelectCouponPopup((AppCompatActivity) getActivity(), couponId, orderState.getGroupGoodDetail().getGoods().getId(), new SelectCouponPopup.OnCouponSelectListener() {
                        @Override
                        public void onCouponSelected(String couponId) {
                            // A cleared selection is stored as "" rather than null before the
                            // price is recalculated.
                            if (!TextUtils.isEmpty(couponId)) {
                                GroupOrderPayActivity.this.couponId = couponId;
                            } else {
                                GroupOrderPayActivity.this.couponId = "";
                            }
                            mPresenter.calculatePrice(goodDetail, useBalance, GroupOrderPayActivity.this.couponId, (ShopAddress) items.get(0));
                        }
                    }));
        } else {
            couponPopup.setSelectId(couponId);
        }
        couponPopup.show();
    }


    /**
     * The address row is matched by view type, the balance and coupon rows by the clicked view id.
     * Each branch checks the list size it indexes into.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            if (viewType == adapter.addressType) {
                if (items.size() > 0) {
                    Object order = items.get(0);
                    showAddressPopup(order);
                }
            } else if (view.getId() == R.id.blance_ll) {
                if (items.size() > 1) {
                    // The CalcPrice deduction is the amount the balance popup offers to use.
                    long blance = ((CalcPrice) items.get(1)).getDeduction();
                    showUseBalancePopup(blance);
                }
            } else if (view.getId() == R.id.coupon_ll) {
                if (items.size() > 1) {
                    showCouponPopup();
                }
            }
        }
    };


    /**
     * Marks balance as used, closes the balance popup, keeps the password for later submitOrder
     * calls and recalculates. balancePopup must already exist, which holds only after
     * showUseBalancePopup has run.
     */
    @Override
    public void showPayResult(String password) {
        this.useBalance = true;
        balancePopup.setUseBlance(true);
        balancePopup.dismiss();
        this.password = password;
        mPresenter.calculatePrice(goodDetail, useBalance, couponId, (ShopAddress) items.get(0));
    }

    @Override
    public void showAddress() {
        // Like showPayResult, this needs balancePopup to have been created first.
        balancePopup.dismiss();
    }

    /**
     * Receives deleted address ids from the event bus. If the current address was deleted, it is
     * marked type -1 so submitOrder asks for a new one. id must be non-null and slot 0 must exist.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "accountShopAddressActivity/delete")
    private void onAddressDelete(String id) {
        if (id.equals(((ShopAddress) items.get(0)).getId())) {
            ((ShopAddress) items.get(0)).setType(-1);
            adapter.notifyItemChanged(0);
        }
    }


    @Override
    public void showCountdown(long money) {
        // Shows the amount it receives as the formatted total price.
        totalPriceTv.setText(TextFormatter.formatPrice(money) + "");
    }


    LoadingPopupView loadingPopup;

    @Override
    public void showLoading() {
        // The loading popup is created on first use and then reused; hideLoading expects
        // showLoading to have run first.
        if (loadingPopup == null) {
            loadingPopup = new com.lxj.xpopup.XPopup.Builder(this).asLoading();
        }
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }


    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
