/*
 * Sets the error handler, ZeroBuyZoneAdapter and GroupGood list on an existing
 * ZeroBuyZonePresenter, as a Dagger MembersInjector. injectMembers delegates to injectPresenter,
 * which reads each provider once and writes each value through a static setter.
 * ZeroBuyZonePresenterFactory uses the same setters after construction.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyZoneAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZeroBuyZoneMembersInjector implements MembersInjector<ZeroBuyZonePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ZeroBuyZoneAdapter> adapterProvider;
    private final Provider<List<GroupGood>> itemsProvider;

    public ZeroBuyZoneMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<ZeroBuyZoneAdapter> adapterProvider, Provider<List<GroupGood>> itemsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    public static MembersInjector<ZeroBuyZonePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<ZeroBuyZoneAdapter> adapterProvider, Provider<List<GroupGood>> itemsProvider) {
        return new ZeroBuyZoneMembersInjector(errorHandlerProvider, adapterProvider, itemsProvider);
    }

    @Override
    public void injectMembers(ZeroBuyZonePresenter instance) {
        injectPresenter(instance);
    }
    /**
     * Providers are read in the order error handler, adapter, items; if one throws, the fields set
     * before it stay set.
     */
    public void injectPresenter(ZeroBuyZonePresenter instance) {
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setAdapter(instance, adapterProvider.get());
        setItems(instance, itemsProvider.get());
    }

    public static void setErrorHandler(ZeroBuyZonePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAdapter(ZeroBuyZonePresenter instance, ZeroBuyZoneAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The list goes into groupGoods. Unlike the Object lists in the other presenters, it is typed
     * to GroupGood, so the provider must be bound for List<GroupGood>.
     */
    public static void setItems(ZeroBuyZonePresenter instance, List<GroupGood> items) {
        instance.groupGoods = items;
    }
}
