/*
 * Wires the logistics screen: it binds the contract model to LogisticsModel and creates, once per
 * activity-scoped component, an item list, a phone-click listener, an RxPermissions instance and
 * an adapter built from the list and the listener. The list is shared within the component, so the
 * adapter shows whatever other users of that list add to it.
 */
package com.dravivia.module_mall.di;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import com.dravivia.module_mall.mvp.model.LogisticsModel;
import com.dravivia.module_mall.mvp.ui.adapter.LogisticsAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonres.utils.TextFormatter.PhoneClickListener;

@Module
public  abstract class LogisticsModule {
    @Binds
    abstract LogisticsContract.Model bindLogisticsPresenter(LogisticsModel logisticsModel);


    @Provides
    @ActivityScope
    static List<Object> provideLogisticsList() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static PhoneClickListener provideLogisticsListener(LogisticsContract.View2 view) {
        return new PhoneClickListener() {
            @Override
            public void onPhoneClick(String phone) {
                // The clicked phone string is passed unchanged to the view's showExpressNo.
                view.showExpressNo(phone);
            }
        };
    }

    @Provides
    @ActivityScope
    static RxPermissions provideRxPermissions(LogisticsContract.View2 view) {
        // The cast throws ClassCastException if getActivity() returns something that is not a
        // FragmentActivity.
        return new RxPermissions((FragmentActivity)view.getActivity());
    }

    @Provides
    @ActivityScope
    static LogisticsAdapter provideLogisticsAdapter(List<Object> list, PhoneClickListener listener) {
        return new LogisticsAdapter(list, listener);
    }
}
