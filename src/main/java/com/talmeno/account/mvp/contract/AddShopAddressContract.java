/*
 * Declares the view and model sides of the address form's MVP contract. The model turns each form
 * action into an RxJava Observable of the server's BaseResponse, and that response's payload is
 * left untyped as Object.
 */
package com.talmeno.account.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * Add / edit / delete a shipping address (AddShopAddressActivity, AddShopAddressPresenter, AddShopAddressModel).
 */
public interface AddShopAddressContract {

    interface AddShopAddressView extends IView {
    }

    interface AddShopAddressModel2 extends IModel {
        Observable<BaseResponse<Object>> addShopAddress(String contact, String telephone, String province, String city, String area,
                                                        String township, String address, String addressName, String postCode, int isDefault, int isStore);

        /**
         * Takes the same fields as addShopAddress, in the same order, led by the id of the address
         * to change.
         */
        Observable<BaseResponse<Object>> editShopAddress(String addressId, String contact, String telephone, String province, String city, String area,
                                                         String township, String address, String addressName, String postCode, int isDefault, int isStore);

        Observable<BaseResponse<Object>> delShopAddress(String addressId);
    }
}
