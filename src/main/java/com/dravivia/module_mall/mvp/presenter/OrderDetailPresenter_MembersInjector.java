/*
 * Holds six providers and copies one value from each into the fields of an OrderDetailPresenter
 * that has already been built. injectMembers, and injectPresenter, which repeats the same six
 * steps, read every provider and pass the results to the static inject helpers.
 * OrderDetailPresenter_Factory also calls those helpers directly right after it constructs a
 * presenter. The model and view are not handled here, because the presenter receives them through
 * its constructor.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter.OrderDetailAdapter;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<OrderDetailAdapter> adapterProvider;
    /**
     * Provides the List<Object> that injectExtras writes into the presenter's items field.
     */
    private final Provider<List<Object>> itemsProvider;

    public OrderDetailPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<OrderDetailAdapter> adapterProvider,
            Provider<List<Object>> itemsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public void injectMembers(OrderDetailPresenter instance) {
        // Providers are queried on every call, so injecting two presenters asks each provider
        // twice. Whether the two presenters share one adapter or list depends on how those
        // bindings are scoped elsewhere in the Dagger graph.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectExtras(instance, itemsProvider.get());
    }

    public static MembersInjector<OrderDetailPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<OrderDetailAdapter> adapterProvider,
            Provider<List<Object>> itemsProvider) {
        return new OrderDetailPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, itemsProvider);
    }

    /**
     * Performs exactly the same provider reads and field writes as injectMembers, in the same
     * order. Either one can be used on a presenter that has already been constructed.
     */
    public void injectPresenter(OrderDetailPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectExtras(instance, itemsProvider.get());
    }

    /**
     * Each static helper is a single assignment with no null check, so passing null leaves the
     * field null. The helpers accept values that did not come from these providers.
     */
    public static void injectErrorHandler(OrderDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OrderDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OrderDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OrderDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectAdapter(OrderDetailPresenter instance, OrderDetailAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The argument is stored in the presenter's items field.
     */
    public static void injectExtras(OrderDetailPresenter instance, List<Object> extras) {
        instance.items = extras;
    }
}
