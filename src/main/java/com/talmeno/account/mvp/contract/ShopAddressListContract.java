/*
 * Pairs a view that can switch its refresh indicator with a model that fetches one page of shop
 * addresses, chosen by page number and page size, as an Observable list.
 */
package com.talmeno.account.mvp.contract;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 店铺地址列表的契约层
 * </pre>
 */
public interface ShopAddressListContract {

  interface View2 extends IView {

    void setRefreshing(boolean refreshing);
  }

  interface Model extends IModel {

    Observable<BaseResponse<List<ShopAddress>>> getShopAddree(int pageNum,
        int pageSize);
  }

}
