/*
 * Wires an already built CarPresenter as a Dagger MembersInjector, setting its error handler,
 * Application, image loader, AppManager, MultiTypeAdapter and cart list. injectMembers delegates
 * to injectPresenter, which asks each of the six providers for one value and writes it with a
 * static setter. CarPresenterFactory reuses those setters after it constructs the presenter, so
 * both paths fill the same fields.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.drakeet.multitype.MultiTypeAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarMembersInjector implements MembersInjector<CarPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<MultiTypeAdapter> adapterProvider;
    private final Provider<List<Object>> itemsProvider;

    public CarMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<MultiTypeAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    /**
     * Only forwards to the constructor with the arguments in the same order and keeps no cache, so
     * each call yields a new injector.
     */
    public static MembersInjector<CarPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<MultiTypeAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
        return new CarMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, itemsProvider);
    }

    @Override
    public void injectMembers(CarPresenter instance) {
        injectPresenter(instance);
    }
    /**
     * Each call pulls values from every provider again; whether they are new objects or shared
     * ones depends on how each binding is scoped. If one get throws, the setters that already ran
     * keep their values.
     */
    public void injectPresenter(CarPresenter instance) {
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
        setAdapter(instance, adapterProvider.get());
        setItems(instance, itemsProvider.get());
    }

    /**
     * Direct field writes like this one need the presenter's fields to be visible in this package,
     * so none of them can be made private.
     */
    public static void setErrorHandler(CarPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(CarPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(CarPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(CarPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setAdapter(CarPresenter instance, MultiTypeAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setItems(CarPresenter instance, List<Object> items) {
        // The list lands in cartList and is typed List<Object>, so items of mixed types can share
        // it.
        instance.cartList = items;
    }
}
