/*
 * Copies values from six Dagger providers into the fields of an OrderListPresenter that already
 * exists. injectMembers and injectPresenter run the same six steps: read a provider, then pass the
 * value to the matching static inject helper. OrderListPresenter_Factory reuses those helpers
 * after it runs the presenter's constructor. The model and view come through that constructor, so
 * this class has no providers for them.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter.OrderListAdapter;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<OrderListAdapter> adapterProvider;
    /**
     * Provides the List<Object> that injectExtras assigns to the presenter's items field.
     */
    private final Provider<List<Object>> itemsProvider;

    public OrderListPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<OrderListAdapter> adapterProvider,
            Provider<List<Object>> itemsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public void injectMembers(OrderListPresenter instance) {
        // Every call reads every provider again, so injecting several presenters makes several
        // requests. Whether they get one shared adapter or list, or separate ones, depends on how
        // each binding is scoped in the Dagger graph.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectExtras(instance, itemsProvider.get());
    }

    public static MembersInjector<OrderListPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<OrderListAdapter> adapterProvider,
            Provider<List<Object>> itemsProvider) {
        return new OrderListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, itemsProvider);
    }

    /**
     * Same six reads and writes as injectMembers, in the same order. It can be called on any
     * OrderListPresenter that has already been constructed.
     */
    public void injectPresenter(OrderListPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectExtras(instance, itemsProvider.get());
    }

    /**
     * Each helper is a bare assignment with no null check, so it overwrites whatever the field
     * held. Passing null leaves the field null.
     */
    public static void injectErrorHandler(OrderListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OrderListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OrderListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OrderListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectAdapter(OrderListPresenter instance, OrderListAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The list is stored in the presenter's items field.
     */
    public static void injectExtras(OrderListPresenter instance, List<Object> extras) {
        instance.items = extras;
    }
}
