/*
 * Dagger component that injects a ShopAddressActivity, under activity scope, from
 * ShopAddressModule and the AppComponent's exported objects.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.ShopAddressModule;
import com.talmeno.account.mvp.contract.ShopAddressListContract;
import com.talmeno.account.mvp.ui.activity.ShopAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ShopAddressModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShopAddressComponent {
    void inject(ShopAddressActivity activity);

    @Component.Builder
    public interface Builder {
        /**
         * Binds the ShopAddressListContract view instance directly for the module; build() throws
         * if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(ShopAddressListContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        ShopAddressComponent build();
    }
}
