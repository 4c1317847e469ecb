/*
 * Fills an OrderDetailActivity with a presenter, an OrderDetailAdapter and a List<Object> of items
 * for Dagger. injectActivity runs the steps in a fixed order: the presenter through
 * BaseActivity_MembersInjector.injectMPresenter, then orderAdapter, then items. Each value is
 * taken from its provider at the moment of the call.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.OrderDetailPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.OrderDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class OrderDetailActivityMembersInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<List<Object>> dataProvider;
    private final Provider<OrderDetailAdapter> orderAdapterProvider;
    private final Provider<OrderDetailPresenter> presenterProvider;

    /**
     * Argument order is presenter, adapter, data list, unlike the field declaration order above;
     * create forwards the same order.
     */
    public OrderDetailActivityMembersInjector(Provider<OrderDetailPresenter> provider, Provider<OrderDetailAdapter> provider2, Provider<List<Object>> provider3) {
        this.presenterProvider = provider;
        this.orderAdapterProvider = provider2;
        this.dataProvider = provider3;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> provider, Provider<OrderDetailAdapter> provider2, Provider<List<Object>> provider3) {
        return new OrderDetailActivityMembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(OrderDetailActivity orderDetailActivity) {
        injectActivity(orderDetailActivity);
    }

    public void injectActivity(OrderDetailActivity orderDetailActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(orderDetailActivity, this.presenterProvider.get());
        injectAdapter(orderDetailActivity, this.orderAdapterProvider.get());
        injectDataList(orderDetailActivity, this.dataProvider.get());
    }

    /**
     * The static setters fill one field each without an injector instance and write the activity's
     * package-visible fields directly.
     */
    public static void injectAdapter(OrderDetailActivity orderDetailActivity, OrderDetailAdapter orderDetailAdapter) {
        orderDetailActivity.orderAdapter = orderDetailAdapter;
    }

    /**
     * Assigns the provided list reference to items without copying it.
     */
    public static void injectDataList(OrderDetailActivity orderDetailActivity, List<Object> list) {
        orderDetailActivity.items = list;
    }
}
