/*
 * Produces a new MallPresenter for each get() call. It passes the HomeContract model and view to
 * the constructor, then sets six fields through MallPresenterMembersInjector's static setters.
 * Those six are the error handler, application, image loader, app manager, an items list and a
 * MallAdapter. Sharing those setters with the injector keeps one mapping from each provided value
 * to its presenter field.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.HomeContract;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPresenterFactory implements dagger.internal.Factory<MallPresenter> {
    private final Provider<HomeContract.Model> modelProvider;

    private final Provider<HomeContract.View2> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Supplies a List<Object>, so nothing here limits what kinds of entries the presenter's items
     * list can hold; that is up to the binding.
     */
    private final Provider<List<Object>> itemsProvider;

    private final Provider<MallAdapter> adapterProvider;

    public MallPresenterFactory(Provider<HomeContract.Model> modelProvider,
            Provider<HomeContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Object>> itemsProvider,
            Provider<MallAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.itemsProvider = itemsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public MallPresenter get() {
        return newPresenter();
    }

    /**
     * Constructs first and then injects, because the setters need an instance. Every provider is
     * called exactly once per presenter. If a provider throws, the half-built presenter is
     * discarded with the exception.
     */
    public MallPresenter newPresenter() {
        MallPresenter result = new MallPresenter(modelProvider.get(), rootViewProvider.get());

        MallPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
        MallPresenterMembersInjector.setApplication(result, applicationProvider.get());
        MallPresenterMembersInjector.setImageLoader(result, imageLoaderProvider.get());
        MallPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
        // The items list goes into the presenter's items field and the adapter into mallAdapter.
        MallPresenterMembersInjector.setItems(result, itemsProvider.get());
        MallPresenterMembersInjector.setAdapter(result, adapterProvider.get());
        return result;
    }

    /**
     * Builds a factory from the eight providers, in the same order as the constructor.
     */
    public static MallPresenterFactory create(Provider<HomeContract.Model> modelProvider,
            Provider<HomeContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Object>> itemsProvider,
            Provider<MallAdapter> adapterProvider) {
        return new MallPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, itemsProvider, adapterProvider);
    }

    /**
     * Builds a presenter from the given values only. The six provider-backed fields stay unset
     * until something like MallPresenterMembersInjector.injectMembers fills them.
     */
    public static MallPresenter newInstance(HomeContract.Model model, HomeContract.View2 rootView) {
        return new MallPresenter(model, rootView);
    }
}
