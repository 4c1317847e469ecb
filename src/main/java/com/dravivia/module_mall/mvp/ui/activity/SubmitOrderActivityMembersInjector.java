/*
 * Fills a SubmitOrderActivity for Dagger with a presenter, a SubmitOrderAdapter held in
 * orderAdapter and a List<Object> held in items. injectActivity takes one value from each provider
 * per call and applies them in order. The presenter goes through
 * BaseActivity_MembersInjector.injectMPresenter, then come the adapter and the list.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.SubmitOrderPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.SubmitOrderAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SubmitOrderActivityMembersInjector implements MembersInjector<SubmitOrderActivity> {
    private final Provider<List<Object>> dataProvider;
    private final Provider<SubmitOrderAdapter> submitAdapterProvider;
    private final Provider<SubmitOrderPresenter> presenterProvider;

    /**
     * Providers come in as presenter, adapter, list; create passes them in that same order.
     */
    public SubmitOrderActivityMembersInjector(Provider<SubmitOrderPresenter> provider, Provider<SubmitOrderAdapter> provider2, Provider<List<Object>> provider3) {
        this.presenterProvider = provider;
        this.submitAdapterProvider = provider2;
        this.dataProvider = provider3;
    }

    public static MembersInjector<SubmitOrderActivity> create(Provider<SubmitOrderPresenter> provider, Provider<SubmitOrderAdapter> provider2, Provider<List<Object>> provider3) {
        return new SubmitOrderActivityMembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(SubmitOrderActivity submitOrderActivity) {
        injectActivity(submitOrderActivity);
    }

    public void injectActivity(SubmitOrderActivity submitOrderActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(submitOrderActivity, this.presenterProvider.get());
        injectAdapter(submitOrderActivity, this.submitAdapterProvider.get());
        injectDataList(submitOrderActivity, this.dataProvider.get());
    }

    /**
     * The static setters write the activity's package-visible fields directly, so renaming or
     * hiding orderAdapter or items breaks these lines.
     */
    public static void injectAdapter(SubmitOrderActivity submitOrderActivity, SubmitOrderAdapter submitOrderAdapter) {
        submitOrderActivity.orderAdapter = submitOrderAdapter;
    }

    /**
     * The list reference is assigned without copying.
     */
    public static void injectDataList(SubmitOrderActivity submitOrderActivity, List<Object> list) {
        submitOrderActivity.items = list;
    }
}
