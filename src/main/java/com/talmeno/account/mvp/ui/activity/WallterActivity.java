/*
 * Wallet screen reached through the router. It shows the balance, cashback, today's income and the
 * linked Alipay account, plus a money-history list. initData registers a load service on the
 * history list and gives it to the presenter, then asks for wallet data and history; wallet
 * results come back through showWallter. onResume redraws from the wallet cached on the device. A
 * RESULT_OK from any activity started with request code 101 triggers a fresh wallet load. The bank
 * and withdraw buttons need a stored wallet and check the cached user's certification flag.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import me.jessyan.linkui.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.enums.PopupAnimation;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.WallterComponentImpl;
import com.talmeno.account.mvp.contract.WalletContract;
import com.talmeno.account.mvp.model.entity.Wallter;
import com.talmeno.account.mvp.presenter.WallterPresenter;
import com.talmeno.account.mvp.ui.adapter.MoneyHistoryAdapter;
import com.talmeno.account.mvp.ui.popup.WallterMoretPopup;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.DrawHintPopup;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.User;

/**
 * Registered with ARouter under RouterHub.ACCOUNT_WALLTERACTIVITY, so other modules can open it by
 * path.
 */
@Route(path = RouterHub.ACCOUNT_WALLTERACTIVITY)
public class WallterActivity extends BaseActivity<WallterPresenter> implements WalletContract.View2 {
    @BindView(R2.id.public_toolbar_right)
    ImageView rightIv;
    @BindView(R2.id.balance_tv)
    TextView balanceTv;
    @BindView(R2.id.cash_back_tv)
    TextView cashBackTv;
    @BindView(R2.id.my_bank_tv)
    TextView alipayMangerTv;
    @BindView(R2.id.today_income_tv)
    TextView todayIncomeTv;
    @BindView(R2.id.history_rv)
    RecyclerView historyRv;
    @BindView(R2.id.history_ll)
    LinearLayout historyLl;
    @Inject
    MoneyHistoryAdapter adapter;
    LoadService loadService;
    /**
     * Last wallet passed to showWallter; while it is null, onClick ignores the bank and withdraw
     * buttons.
     */
    Wallter wallter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WallterComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    private void initLoadService() {
        loadService = LoadServiceHelper.registerLoadServiceWithReload(historyRv, "这里什么都没有哦~", R.mipmap.ic_empty_list, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        // The load service reaches mPresenter here. This happens before the loads in initData.
        mPresenter.setLoadService(loadService);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wallter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a cached wallet exists, showWallter also stores it in the field, so the buttons
        // work before the network result arrives.
        Wallter wallter = (Wallter) DataHelper.getDeviceData(getActivity(),
                "wallter_cache");
        if (wallter != null) {
            showWallter(wallter);
            showBalance2(wallter.getBalance());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的钱包");
        // This must precede loadWallter and loadMoneyHistory so that mPresenter already holds the load
        // service.
        initLoadService();
        ArmsUtils.configRecyclerView(historyRv, new LinearLayoutManager(getActivity()));
        historyRv.setAdapter(adapter);
        rightIv.setImageResource(R.mipmap.ic_more_white);
        // The more icon is set, but the button stays hidden.
        rightIv.setVisibility(View.GONE);
        mPresenter.loadWallter();
        mPresenter.loadMoneyHistory();
    }

    @Override
    public void showWallter(Wallter wallter) {
        this.wallter = wallter;
        showBalance2(wallter.getBalance());
        showBalance(wallter.getCashback());
        // With no Alipay account, null is passed, and showAlipayAccount falls back to the plain
        // label.
        if (wallter.getAli_account() != null) {
            showAlipayAccount(wallter.getAli_account().getCard_no());
        } else {
            showAlipayAccount((String) null);
        }
        todayIncomeTv.setText(TextFormatter.formatPrice(wallter.getToday_income()));
    }

    @Override
    public void showBalance(long balance) {
        // The cashback amount lands here: showWallter passes getCashback, and the result is
        // written to cashBackTv.
        cashBackTv.setText(TextFormatter.formatPrice(balance));
    }

    public void showBalance2(long balance) {
        // The raw amount is kept as the view's tag, next to the formatted text.
        balanceTv.setTag(balance);
        balanceTv.setText(TextFormatter.formatPrice(balance));
    }

    public void showAlipayAccount(String alipayStr) {
        // Null and empty both give the plain label. An account value of abc becomes the label with
        // (abc) appended.
        if (!TextUtils.isEmpty(alipayStr)) {
            alipayMangerTv.setText("管理支付宝(" + alipayStr + ")");
        } else {
            alipayMangerTv.setText("管理支付宝");
        }
    }

    @OnClick({R2.id.public_toolbar_right, R2.id.recharge_tv, R2.id.draw_tv, R2.id.more_ll, R2.id.my_bank_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.my_bank_tv) {
            if (wallter == null) return;
            User user = (User) DataHelper.getDeviceData(this, "user_cache");
            // A certification flag of exactly 1 opens AddBankActivity with the wallet attached.
            // Any other value shows a confirm popup whose button routes to the name-auth editor.
            if (user.getIs_certification()==1){
                // Request code 101 is the one onActivityResult checks before reloading the wallet.
                startActivityForResult(new Intent(this, AddBankActivity.class)
                        .putExtra("WALLTER", wallter), 101);
            }else {
                new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(new ConfirmPopup(this, "实名认证", "为保护您的资金安全，请先进行实名认证-绑定支付宝再操作哦~", "去认证", new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(WallterActivity.this);
                    }
                })).show();
            }
        } else if (view.getId() == R.id.public_toolbar_right) {
            // The popup is anchored to the tapped toolbar icon and shifted by -30 along x.
            new XPopup.Builder(getActivity()).hasShadowBg(false).atView(view).offsetX(-30).asCustom(new WallterMoretPopup(getActivity())).show();
        } else if (view.getId() == R.id.recharge_tv) {
            startActivityForResult(new Intent(this, RechargeActivity.class), 101);
        } else if (view.getId() == R.id.draw_tv) {
            if (wallter == null) return;
            // balance below the withdrawal minimum: show a hint instead
            if (wallter.getBalance() < 500) {
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(new DrawHintPopup(getActivity())).show();
            } else {
                // Reached with a balance of 500 or more; 499, for example, stops at the hint
                // above. Withdrawal then needs the same certification flag of 1 as bank binding.
                User user = (User) DataHelper.getDeviceData(this, "user_cache");
                if (user.getIs_certification()==1){
                    ARouter.getInstance().build("/account/Withdrawal")
                            .navigation(getActivity());
                }else {
                    new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(new ConfirmPopup(this, "实名认证", "为保护您的资金安全，请先进行实名认证-绑定支付宝再操作哦~", "去认证", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(WallterActivity.this);
                        }
                    })).show();
                }
            }
        } else if (view.getId() == R.id.more_ll) {
            // The bill page URL comes from the cached H5 config; with no cache, the tap does
            // nothing.
            H5Config config = (H5Config) DataHelper.getDeviceData(getActivity(), "h5_cache");
            if (config != null) {
                ARouter.getInstance().build("/app/WebViewActivity")
                        .withString("URL", config.getBILL()).navigation(getActivity());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recharge and bank binding are both started with 101, so a successful return from either
        // refreshes the wallet through showWallter.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            mPresenter.loadWallter();
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public LinearLayout getContainer() {
        // Hands the history container to the presenter through the view contract.
        return historyLl;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        // This screen itself, used wherever a context or host activity is needed above.
        return this;
    }
}
