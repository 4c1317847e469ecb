package com.talmeno.account.di;

import com.talmeno.account.di2.ShopAddressModule;
import com.talmeno.account.mvp.contract.ShopAddressListContract;
import com.talmeno.account.mvp.ui.activity.ShopAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the ShopAddressListContract view passed to
 * setModule is bound directly for ShopAddressModule.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ShopAddressModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ShopAddressComponent {
    void inject(ShopAddressActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(ShopAddressListContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        ShopAddressComponent build();
    }
}
