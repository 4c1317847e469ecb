/*
 * Shows one bank card passed in the launching intent and lets the user delete it after a
 * confirmation popup. initData reads a UserBank from the "BANK_CARD" extra and fills in the bank
 * name, card number and holder name. It also loads the bank icon through the injected ImageLoader.
 * Confirming the popup passes the card id to the presenter's deleteBankcard, and killMyself
 * finishes the screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerBankDetailComponent;
import com.talmeno.account.mvp.contract.DeleteBankCardContract;
import com.talmeno.account.mvp.model.entity.UserBank;
import com.talmeno.account.mvp.presenter.BankDetailPresenter;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class BankDetailActivity extends BaseActivity<BankDetailPresenter>
        implements DeleteBankCardContract.View2 {
    @BindView(R2.id.name_tv)
    TextView nameTv;
    @BindView(R2.id.num_tv)
    TextView numTv;
    @BindView(R2.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R2.id.bank_iv)
    ImageView bankIv;
    @BindView(R2.id.delete_ll)
    LinearLayout deleteLl;
    /**
     * Set once in initData from the intent; the delete confirmation reads its id later.
     */
    UserBank bankCard;

    @Inject
    ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBankDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bank_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("银行卡详情");

        // The extra must be present, because every line below uses bankCard without a null check.
        bankCard = getIntent().getParcelableExtra("BANK_CARD");
        bankNameTv.setText(bankCard.getBank_name());
        numTv.setText(bankCard.getCard_no());
        nameTv.setText(bankCard.getUsername());

        // A null or empty icon URL skips loading, so bankIv keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(bankCard.getIcon())) {
            imageLoader.loadImage(this,
                    ImageConfigBuilder.builder()
                            .placeholder(R.mipmap.ic_image_loading)
                            .errorPic(R.mipmap.ic_image_loading)
                            .url(bankCard.getIcon())
                            .imageView(bankIv)
                            .build());
        }
    }

    @OnClick(R2.id.delete_ll)
    public void onClick(View view) {
        if (view.getId() == R.id.delete_ll) {
            // Only the popup's onConfirm callback sends the delete request.
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new ConfirmPopup(this, "删除", "确定删除该银行卡？",
                            "删除", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.deleteBankcard(bankCard.getId());
                        }
                    }))
                    .show();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Loading, message and launch requests from the presenter have no visible effect on this
     * screen, since these bodies are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
