/*
 * Makes AddShopAddressModel the object supplied for AddShopAddressContract.AddShopAddressModel2
 * requests, through a @Binds alias with no body.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.AddShopAddressContract;
import com.talmeno.account.mvp.model.AddShopAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddShopAddressModule {

    @Binds
    abstract AddShopAddressContract.AddShopAddressModel2 bindAddShopAddressBuilder(AddShopAddressModel model);
}
