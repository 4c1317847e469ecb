/*
 * Wires the order detail screen: it binds its contract model to OrderDetailModel and creates, once
 * per activity-scoped component, an object list and an OrderDetailAdapter over it.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.OrderDetailContract;
import com.dravivia.module_mall.mvp.model.OrderDetailModel;
import com.dravivia.module_mall.mvp.ui.adapter.OrderDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract class OrderDetailModule {


    @Binds
    abstract OrderDetailContract.Model bindOrderDetailPresenter(OrderDetailModel model);


    @Provides
    @ActivityScope
    static List<Object> provideOrderDetailList() {
        // The list is shared in the component, so items that other injected users put into it
        // appear in the adapter.
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static OrderDetailAdapter provideOrderDetailAdapter(List<Object> list) {
        return new OrderDetailAdapter(list);
    }
}
