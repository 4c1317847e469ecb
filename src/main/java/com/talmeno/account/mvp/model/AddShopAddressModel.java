/*
 * Data layer for adding, editing and deleting shop addresses: each method fetches the
 * AccountService Retrofit interface from the repository manager, passes its arguments on, and
 * returns the service Observable for the caller to subscribe to. Add and edit take the same
 * contact, region, address, postcode and flag fields, with edit also taking the id of the address
 * to change. The injected Gson and Application are not used by the requests and are nulled in
 * onDestroy.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talmeno.account.mvp.contract.AddShopAddressContract;
import com.talmeno.account.mvp.model.api.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * <pre>
 * 添加地址的数据模型层
 *
 * </pre>
 */

@ActivityScope
public class AddShopAddressModel extends BaseModel implements AddShopAddressContract.AddShopAddressModel2 {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public AddShopAddressModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * isDefault and isStore are plain ints with no range check here, so whatever value the caller
   * supplies reaches the service.
   */
  @Override
  public Observable<BaseResponse<Object>> addShopAddress(String contact,
      String telephone,
      String province, String city, String area,
      String township, String address,String addressName,String postCode,int isDefault,int isStore) {
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .addShopAddress(contact, telephone, province, city,
            area, township, address,addressName,postCode, isStore,isDefault);
  }

  /**
   * addressId comes first and selects the record to overwrite; the remaining parameters have the
   * same names and types as in addShopAddress.
   */
  @Override
  public Observable<BaseResponse<Object>> editShopAddress(String addressId,String contact,
      String telephone,
      String province, String city, String area,
      String township, String address, String addressName,String postCode,int isDefault,int isStore) {
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .editShopAddress(addressId, contact, telephone, province, city, area, township,
            address,addressName,postCode,isStore,isDefault);
  }

  /**
   * Deletion needs only the address id; the payload is typed as Object, so callers cannot rely on
   * any particular shape of the result.
   */
  @Override
  public Observable<BaseResponse<Object>> delShopAddress(String addressId) {
    return mRepositoryManager.obtainRetrofitService(AccountService.class)
        .delShopAddress(addressId);
  }
}
