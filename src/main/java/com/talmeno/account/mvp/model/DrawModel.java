/*
 * Data layer for the withdrawal screen: it loads the user's bank cards and wallet and submits a
 * withdrawal carrying amount, card id, pay password and SMS code. Each method obtains the
 * AccountService Retrofit interface from the repository manager and returns the service Observable
 * unchanged, leaving subscription and threading to the caller. The injected Gson and Application
 * are not used by the requests and are nulled on destroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.WithdrawContract;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.UserBank;
import com.talmeno.account.mvp.model.entity.Wallter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * <pre>
 *     desc   :提现界面的model
 * </pre>
 */

@ActivityScope
public class DrawModel extends BaseModel implements WithdrawContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public DrawModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse<List<UserBank>>> getBankCard() {
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .getBankCard();
  }

  /**
   * The amount travels as a String, so any parsing, formatting or limit check must happen before
   * this call or on the server; the pay password and SMS code are forwarded as given.
   */
  @Override
  public Observable<BaseResponse> draw(String amount, String bankcardId, String payPwd,String smsCode) {
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .draw(amount, bankcardId, payPwd,smsCode);
  }

  /**
   * getWallter forwards to the service method getWallet, and both yield a Wallter payload.
   */
  @Override
  public Observable<BaseResponse<Wallter>> getWallter() {
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .getWallet();
  }

  /**
   * After the base cleanup, the injected references are cleared so the model stops holding them
   * once the screen ends.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
