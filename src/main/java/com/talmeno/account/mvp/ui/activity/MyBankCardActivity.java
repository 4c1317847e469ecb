/*
 * Lists the user's saved cards in a RecyclerView and reacts to taps in one of two modes, chosen by
 * the TYPE intent extra. initData has the presenter load the list into the injected adapter. A
 * RESULT_OK reply from the add screen (request 101) reloads the list. A RESULT_OK reply from the
 * detail screen (request 102) removes the row remembered in selectedPosition. In pick mode a
 * tapped card is handed back to the caller and the screen closes.
 */
package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.enums.PopupAnimation;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerMyBankCardComponent;
import com.talmeno.account.mvp.contract.BankCardListContract;
import com.talmeno.account.mvp.model.entity.UserBank;
import com.talmeno.account.mvp.presenter.MyBankCardPresenter;
import com.talmeno.account.mvp.ui.adapter.UserBankAdapter;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonsdk.model.enity.User;

public class MyBankCardActivity extends com.jess.arms.base.BaseActivity<MyBankCardPresenter> implements BankCardListContract.View2 {

  @Inject
  UserBankAdapter adapter;

  /**
   * 1 means pick mode, where tapping a card returns it; any other value, including the default 0
   * when the extra is absent, opens the card's detail screen.
   */
  int type = 0;
  /**
   * Row of the card last opened in the detail screen; it must be set before request 102 starts,
   * because a RESULT_OK reply removes exactly this row.
   */
  int selectedPosition = 0;

  @BindView(R2.id.bank_rv)
  RecyclerView bankRv;

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerMyBankCardComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_my_bank_card;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("我的支付宝");
    type = getIntent().getIntExtra("TYPE", 0);
    com.jess.arms.utils.ArmsUtils.configRecyclerView(bankRv, new LinearLayoutManager(this));
    adapter.setOnItemClickListener(itemClickListener);
    bankRv.setAdapter(adapter);
    mPresenter.loadBankCards();
  }

  private com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
      // Any item that is not a bank card opens the add-card flow, which needs real-name certification
      if (viewType != adapter.userBankViewType) {
        // Certification state comes from the user cached on the device under "user_cache"; if no
        // user is cached, the tap does nothing.
        User user = (User) com.jess.arms.utils.DataHelper.getDeviceData(MyBankCardActivity.this, "user_cache");
        if (user!= null){
          if (user.getIs_certification() == 1) {
            // Request 101: a RESULT_OK reply makes onActivityResult reload the whole list rather
            // than insert one row.
            startActivityForResult(new Intent(MyBankCardActivity.this, AddBankActivity.class), 101);
          } else {
            new com.lxj.xpopup.XPopup.Builder(MyBankCardActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new ConfirmPopup(MyBankCardActivity.this, "实名认证", "为保护您的资金安全，请先进行实名认证-绑定支付宝再操作哦~", "去认证", new ConfirmPopup.ConfirmListener() {
                  @Override
                  public void onConfirm() {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(MyBankCardActivity.this);
                  }
                }))
                .show();
          }
        }

      } else {
        if (type == 1) {
          // Pick mode: the card travels back under the "bank" extra and this screen finishes
          // without changing the list.
          UserBank bank = (UserBank) data;
          Intent intent = new Intent();
          intent.putExtra("bank", bank);
          setResult(RESULT_OK, intent);
          finish();
        } else {
          selectedPosition = position;
          UserBank bank = (UserBank) data;
          // Example: tapping the card at position 2 stores 2 and opens the detail screen with
          // request 102; a RESULT_OK reply then asks the presenter to remove position 2.
          startActivityForResult(new Intent(MyBankCardActivity.this, BankDetailActivity.class).putExtra("BANK_CARD", bank), 102);
        }

      }
    }
  };

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed replies from either screen leave the list as it is.
    if (resultCode == RESULT_OK) {
      if (requestCode == 101) {
        mPresenter.loadBankCards();
      } else if (requestCode == 102) {
        mPresenter.removeBankCard(selectedPosition);
      }
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    // A null message is rejected before it reaches the snackbar.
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
