/*
 * Wires the shop address list screen: ShopAddressModel serves ShopAddressListContract.Model, and
 * activity-scoped providers create an empty ShopAddress list and an adapter over it. Within one
 * activity-scoped component the list is created once, and that same list instance is the one
 * passed into provideShopAddressAdapter.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.ShopAddressListContract;
import com.talmeno.account.mvp.model.ShopAddressModel;
import com.talmeno.account.mvp.ui.adapter.ShopAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

@Module
public abstract class ShopAddressModule {

    @Binds
    abstract ShopAddressListContract.Model bindShopAddressBuilder(ShopAddressModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<ShopAddress> provideShopAddressList() {
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static ShopAddressAdapter provideShopAddressAdapter(List<ShopAddress> list) {
        return new ShopAddressAdapter(list);
    }
}
