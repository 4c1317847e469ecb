/*
 * Wires the order list fragment: it binds its contract model to OrderListModel and, once per
 * fragment-scoped component, creates an object list and an OrderListAdapter wrapping it.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.OrderListContract;
import com.dravivia.module_mall.mvp.model.OrderListModel;
import com.dravivia.module_mall.mvp.ui.adapter.OrderListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract class OrderListModule {


    @Binds
    abstract OrderListContract.Model bindOrderListPresenter(OrderListModel model);


    @Provides
    @FragmentScope
    static List<Object> provideOrderList() {
        // The adapter and the list share the fragment scope, so filling this list elsewhere in the
        // component fills the adapter.
        return new ArrayList<>();
    }

    @Provides
    @FragmentScope
    static OrderListAdapter provideOrderListAdapter(List<Object> list) {
        return new OrderListAdapter(list);
    }
}
