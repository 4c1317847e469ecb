/*
 * Fills the injectable fields of an already built AfterSaleOrderPresenter from six providers, as a
 * Dagger MembersInjector. A caller gets an injector from create or the constructor and then calls
 * injectMembers, which hands off to injectPresenter. injectPresenter pulls one value from each
 * provider and passes it to a static setter that writes straight into the presenter's field. The
 * static setters also work on their own, so a factory can set the same fields without holding an
 * injector. The injector keeps no state beyond the providers it was given.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AfterSaleOrderMembersInjector implements MembersInjector<AfterSaleOrderPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<AfterSaleAdapter> adapterProvider;
    private final Provider<List<AfterSale>> itemsProvider;

    public AfterSaleOrderMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<AfterSaleAdapter> adapterProvider, Provider<List<AfterSale>> itemsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    /**
     * Only wraps the constructor and keeps no cache, so each call yields a new injector; its
     * arguments go in the constructor's order, adapter before items.
     */
    public static MembersInjector<AfterSaleOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<AfterSaleAdapter> adapterProvider, Provider<List<AfterSale>> itemsProvider) {
        return new AfterSaleOrderMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, itemsProvider);
    }

    @Override
    public void injectMembers(AfterSaleOrderPresenter instance) {
        injectPresenter(instance);
    }
    /**
     * Calls get on each provider in a fixed order, error handler first and items last. If a
     * provider throws, the fields set before it keep their values and the ones after it stay
     * untouched.
     */
    public void injectPresenter(AfterSaleOrderPresenter instance) {
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
        setAdapter(instance, adapterProvider.get());
        setItems(instance, itemsProvider.get());
    }

    /**
     * Writes the field directly rather than through a presenter method, so errorHandler and the
     * other target fields must be visible within this package, not private.
     */
    public static void setErrorHandler(AfterSaleOrderPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(AfterSaleOrderPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(AfterSaleOrderPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(AfterSaleOrderPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setAdapter(AfterSaleOrderPresenter instance, AfterSaleAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The presenter's field is named afterSaleList, not items, and the provider's list is assigned
     * as is.
     */
    public static void setItems(AfterSaleOrderPresenter instance, List<AfterSale> items) {
        instance.afterSaleList = items;
    }
}
