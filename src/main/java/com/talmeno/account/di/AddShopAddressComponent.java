/*
 * Dagger component limited to one activity's scope that injects AddShopAddressActivity from
 * AddShopAddressModule and AppComponent's objects. The builder needs the AddShopAddressView, which
 * it binds into the graph itself, and the AppComponent; Dagger's build() fails if either is
 * missing.
 */
package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.AddShopAddressModule;
import com.talmeno.account.mvp.contract.AddShopAddressContract;
import com.talmeno.account.mvp.ui.activity.AddShopAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddShopAddressModule.class, dependencies = AppComponent.class)
public interface AddShopAddressComponent {
    void inject(AddShopAddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddShopAddressContract.AddShopAddressView view);
        Builder appComponent(AppComponent appComponent);
        AddShopAddressComponent build();
    }
}
