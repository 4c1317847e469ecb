/*
 * Injects six fields into an existing MallPresenter. The values come from the providers for the
 * error handler, application, image loader, app manager, an untyped items list and a MallAdapter.
 * injectMembers forwards to injectFields, which pulls each value and passes it to a static setter.
 * MallPresenterFactory uses the same setters after construction, so both paths write the same
 * fields.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPresenterMembersInjector implements dagger.MembersInjector<MallPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<List<Object>> itemsProvider;

    private final Provider<MallAdapter> adapterProvider;

    /**
     * Stores the providers without resolving them or checking for null; a bad provider only fails
     * inside injectFields.
     */
    public MallPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<List<Object>> itemsProvider,
            Provider<MallAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.itemsProvider = itemsProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<MallPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<List<Object>> itemsProvider,
            Provider<MallAdapter> adapterProvider) {
        return new MallPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, itemsProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MallPresenter instance) {
        injectFields(instance);
    }

    /**
     * Calls each provider's get() once per injection, in setter order. A second injection on the
     * same presenter overwrites all six fields with fresh results. If a provider throws midway,
     * only the fields before it are replaced.
     */
    public void injectFields(MallPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
        setItems(instance, itemsProvider.get());
        setAdapter(instance, adapterProvider.get());
    }

    public static void setErrorHandler(MallPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(MallPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MallPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MallPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Stores the list by reference, so entries later added to it elsewhere are visible to the
     * presenter.
     */
    public static void setItems(MallPresenter instance, List<Object> items) {
        instance.items = items;
    }

    /**
     * Writes the presenter's mallAdapter field, not a field named adapter.
     */
    public static void setAdapter(MallPresenter instance, MallAdapter adapter) {
        instance.mallAdapter = adapter;
    }
}
