/*
 * Sets three fields of an existing AllReturnZonePresenter, as a Dagger MembersInjector: its error
 * handler, its AllReturnAdapter and its item list. injectMembers passes to injectPresenter, which
 * takes one value from each provider and writes it through a static setter.
 * AllReturnZonePresenterFactory calls the same setters after it builds a presenter.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.ui.adapter2.AllReturnAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllReturnZoneMembersInjector implements MembersInjector<AllReturnZonePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AllReturnAdapter> adapterProvider;
    private final Provider<List<Object>> itemsProvider;

    public AllReturnZoneMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<AllReturnAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    public static MembersInjector<AllReturnZonePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<AllReturnAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
        return new AllReturnZoneMembersInjector(errorHandlerProvider, adapterProvider, itemsProvider);
    }

    @Override
    public void injectMembers(AllReturnZonePresenter instance) {
        injectPresenter(instance);
    }
    public void injectPresenter(AllReturnZonePresenter instance) {
        setErrorHandler(instance, this.errorHandlerProvider.get());
        // Providers are read in the order error handler, adapter, items; if one throws, the fields
        // already written stay set.
        setAdapter(instance, adapterProvider.get());
        setItems(instance, itemsProvider.get());
    }

    public static void setErrorHandler(AllReturnZonePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAdapter(AllReturnZonePresenter instance, AllReturnAdapter adapter) {
        // The adapter goes into zoneAdapter, so a rename of that presenter field has to be
        // mirrored here.
        instance.zoneAdapter = adapter;
    }

    public static void setItems(AllReturnZonePresenter instance, List<Object> items) {
        // The field is returnList, and the list is typed List<Object>, so entries of any type pass
        // through without checks here.
        instance.returnList = items;
    }
}
