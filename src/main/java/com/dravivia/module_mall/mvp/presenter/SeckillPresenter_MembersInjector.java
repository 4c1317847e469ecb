/*
 * Copies values from six Dagger providers into the fields of a SeckillPresenter that has already
 * been constructed. Both injectMembers and injectPresenter read each provider once per call and
 * pass the value to the matching static inject helper. SeckillPresenter_Factory calls those same
 * helpers after its constructor call. The model and view arrive through the presenter's
 * constructor and have no provider here.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter.SeckillAdapter;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeckillPresenter_MembersInjector implements MembersInjector<SeckillPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<SeckillAdapter> adapterProvider;
    /**
     * Provides the List<Object> that injectExtras writes into the presenter's dataList field.
     */
    private final Provider<List<Object>> itemsProvider;

    public SeckillPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<SeckillAdapter> adapterProvider,
            Provider<List<Object>> itemsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public void injectMembers(SeckillPresenter instance) {
        // The providers are read fresh on each call, so every injected presenter triggers a new
        // request to each one. Whether adapters and lists are shared between presenters depends on
        // binding scope in the Dagger graph.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectExtras(instance, itemsProvider.get());
    }

    public static MembersInjector<SeckillPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<SeckillAdapter> adapterProvider,
            Provider<List<Object>> itemsProvider) {
        return new SeckillPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, itemsProvider);
    }

    /**
     * Identical in effect and order to injectMembers, and usable on any SeckillPresenter that has
     * already been constructed.
     */
    public void injectPresenter(SeckillPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectExtras(instance, itemsProvider.get());
    }

    /**
     * Each helper is one assignment with no null check, so it overwrites the previous value, and
     * passing null leaves the field null.
     */
    public static void injectErrorHandler(SeckillPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SeckillPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SeckillPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SeckillPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectAdapter(SeckillPresenter instance, SeckillAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Unlike the order presenters, the list here goes to the field dataList.
     */
    public static void injectExtras(SeckillPresenter instance, List<Object> extras) {
        instance.dataList = extras;
    }
}
