/*
 * Dagger component that injects a MyMoneyCouponFragment under FragmentScope from
 * MyMoneyCouponModule and AppComponent exports.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.MyMoneyCouponModule;
import com.talmeno.account.mvp.contract.MoneyCouponContract;
import com.talmeno.account.mvp.ui.fragment.MyMoneyCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = MyMoneyCouponModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyMoneyCouponComponent {
    void inject(MyMoneyCouponFragment activity);

    @Component.Builder
    public interface Builder {
        /**
         * Binds the MoneyCouponContract view instance as given for the module's providers; build()
         * throws unless this and appComponent were both set.
         */
        @BindsInstance
        Builder view(MoneyCouponContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MyMoneyCouponComponent build();
    }
}
