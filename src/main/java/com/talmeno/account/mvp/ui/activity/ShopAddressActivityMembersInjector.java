/*
 * Fills a ShopAddressActivity with a presenter and a ShopAddressAdapter. injectMembers delegates
 * to injectFields, which pulls one value from each provider per call, the presenter before the
 * adapter.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.ShopAddressPresenter;
import com.talmeno.account.mvp.ui.adapter.ShopAddressAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShopAddressActivityMembersInjector implements MembersInjector<ShopAddressActivity> {

    private final Provider<ShopAddressPresenter> presenter;

    private final Provider<ShopAddressAdapter> adapter;

    public ShopAddressActivityMembersInjector(Provider<ShopAddressPresenter> presenter,
                                              Provider<ShopAddressAdapter> adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    public static MembersInjector<ShopAddressActivity> create(Provider<ShopAddressPresenter> presenter,
                                                              Provider<ShopAddressAdapter> adapter) {
        return new ShopAddressActivityMembersInjector(presenter, adapter);
    }

    @Override
    public void injectMembers(ShopAddressActivity instance) {
        injectFields(instance);
    }

    public void injectFields(ShopAddressActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // Reached only after the presenter is handed off; a failing presenter.get() leaves the
        // adapter field unassigned.
        injectAdapter(instance, adapter.get());
    }

    /**
     * Static and needs no provider, so code that holds an adapter can set it directly. It assigns
     * instance.adapter, so that field has to stay visible from this package.
     */
    public static void injectAdapter(ShopAddressActivity instance, ShopAddressAdapter adapter) {
        instance.adapter = adapter;
    }
}
