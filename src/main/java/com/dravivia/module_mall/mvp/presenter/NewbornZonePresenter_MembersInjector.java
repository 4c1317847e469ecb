/*
 * Fills three fields of an existing NewbornZonePresenter (errorHandler, zoneAdapter and
 * groupGoods) from Dagger providers that are held since construction. injectMembers, the
 * MembersInjector entry point, passes straight to injectPresenter. That method takes one value
 * from each provider and hands it to a static setter. The setters are plain field writes, so they
 * can also be called directly with values obtained some other way.
 */
package com.dravivia.module_mall.mvp.presenter;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter2.NewbornGroupAdapter;
import dagger.MembersInjector;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewbornZonePresenter_MembersInjector implements MembersInjector<NewbornZonePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<NewbornGroupAdapter> newbornAdapterProvider;
    private final Provider<List<GroupGood>> goodsListProvider;

    public NewbornZonePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<NewbornGroupAdapter> adapterProvider, Provider<List<GroupGood>> goodsListProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.newbornAdapterProvider = adapterProvider;
        this.goodsListProvider = goodsListProvider;
    }

    public static MembersInjector<NewbornZonePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<NewbornGroupAdapter> adapterProvider, Provider<List<GroupGood>> goodsListProvider) {
        return new NewbornZonePresenter_MembersInjector(errorHandlerProvider, adapterProvider, goodsListProvider);
    }

    @Override
    public void injectMembers(NewbornZonePresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Each provider is asked for a value at the moment of the call, so injecting two presenters
     * queries every provider twice. Whether both presenters end up sharing one adapter or goods
     * list depends on how those bindings are scoped in the Dagger graph.
     */
    public void injectPresenter(NewbornZonePresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        NewbornZonePresenter_MembersInjector.setAdapter(instance, newbornAdapterProvider.get());
        NewbornZonePresenter_MembersInjector.setGoods(instance, goodsListProvider.get());
    }

    public static void setErrorHandler(NewbornZonePresenter instance, RxErrorHandler handler) {
        instance.errorHandler = handler;
    }

    public static void setAdapter(NewbornZonePresenter instance, NewbornGroupAdapter adapter) {
        instance.zoneAdapter = adapter;
    }

    public static void setGoods(NewbornZonePresenter instance, List<GroupGood> list) {
        instance.groupGoods = list;
    }
}
