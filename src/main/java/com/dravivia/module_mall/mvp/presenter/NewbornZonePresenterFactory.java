/*
 * Makes a NewbornZonePresenter on each get() call from the NewbornZoneContract model and view. It
 * then sets only three more fields: the error handler, a NewbornGroupAdapter and a GroupGood list.
 * Unlike the other presenter factories in this package, it sets no application, image loader or
 * app manager. Its setters come from NewbornZonePresenter_MembersInjector.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.NewbornZoneContract;
import com.dravivia.module_mall.mvp.ui.adapter2.NewbornGroupAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewbornZonePresenterFactory implements dagger.internal.Factory<NewbornZonePresenter> {
    private final Provider<NewbornZoneContract.Model> modelProvider;

    private final Provider<NewbornZoneContract.View2> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<NewbornGroupAdapter> adapterProvider;

    private final Provider<List<GroupGood>> groupGoodsProvider;

    /**
     * Stores the five providers without calling them or checking them for null.
     */
    public NewbornZonePresenterFactory(Provider<NewbornZoneContract.Model> modelProvider,
            Provider<NewbornZoneContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<NewbornGroupAdapter> adapterProvider,
            Provider<List<GroupGood>> groupGoodsProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.adapterProvider = adapterProvider;
        this.groupGoodsProvider = groupGoodsProvider;
    }

    @Override
    public NewbornZonePresenter get() {
        return newPresenter();
    }

    /**
     * Builds the presenter first, because the setters need an instance. Each provider is then
     * called exactly once per presenter.
     */
    public NewbornZonePresenter newPresenter() {
        NewbornZonePresenter result = new NewbornZonePresenter(modelProvider.get(), rootViewProvider.get());

        // The order is error handler, adapter, then goods. If the goods provider throws, the
        // adapter is already set on a presenter that is never returned.
        NewbornZonePresenter_MembersInjector.setErrorHandler(result, errorHandlerProvider.get());
        NewbornZonePresenter_MembersInjector.setAdapter(result, adapterProvider.get());
        NewbornZonePresenter_MembersInjector.setGoods(result, groupGoodsProvider.get());
        return result;
    }

    public static NewbornZonePresenterFactory create(Provider<NewbornZoneContract.Model> modelProvider,
            Provider<NewbornZoneContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<NewbornGroupAdapter> adapterProvider,
            Provider<List<GroupGood>> groupGoodsProvider) {
        return new NewbornZonePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, adapterProvider, groupGoodsProvider);
    }

    /**
     * Uses only the given model and view, so the error handler, adapter and goods stay unset until
     * set separately.
     */
    public static NewbornZonePresenter newInstance(NewbornZoneContract.Model model, NewbornZoneContract.View2 rootView) {
        return new NewbornZonePresenter(model, rootView);
    }
}
