/*
 * Injects the error handler, Application, image loader, AppManager, item list and
 * SelectMoneyCouponAdapter into an existing SelectMoneyCouponPresenter, as a Dagger
 * MembersInjector. Unlike the other injectors here, its constructor and create take the items
 * provider before the adapter provider, and injectPresenter sets the items before the adapter.
 * injectMembers forwards to injectPresenter, which reads each provider once and writes each value
 * through the static setters.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.ui.adapter.SelectMoneyCouponAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectMoneyCouponMembersInjector implements MembersInjector<SelectMoneyCouponPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<SelectMoneyCouponAdapter> adapterProvider;
    private final Provider<List<Object>> itemsProvider;

    /**
     * The parameters come items then adapter, while the fields are declared adapter then items;
     * each argument is still stored in the field of its own type.
     */
    public SelectMoneyCouponMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<Object>> itemsProvider, Provider<SelectMoneyCouponAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    /**
     * Callers pass the items provider fifth and the adapter provider sixth; the two have different
     * types, so a swap fails at compile time.
     */
    public static MembersInjector<SelectMoneyCouponPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<Object>> itemsProvider, Provider<SelectMoneyCouponAdapter> adapterProvider) {
        return new SelectMoneyCouponMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, itemsProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SelectMoneyCouponPresenter instance) {
        injectPresenter(instance);
    }
    /**
     * Items are assigned before the adapter here, so if the adapter provider throws, the presenter
     * already holds its list but no adapter.
     */
    public void injectPresenter(SelectMoneyCouponPresenter instance) {
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
        setItems(instance, itemsProvider.get());
        setAdapter(instance, adapterProvider.get());
    }

    public static void setErrorHandler(SelectMoneyCouponPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(SelectMoneyCouponPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SelectMoneyCouponPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(SelectMoneyCouponPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

/**
 * The list is stored in dataList, typed List<Object>, and is assigned as given.
 */
public static void setItems(SelectMoneyCouponPresenter instance, List<Object> items) {
        instance.dataList = items;
    }

    public static void setAdapter(SelectMoneyCouponPresenter instance, SelectMoneyCouponAdapter adapter) {
        instance.adapter = adapter;
    }
}
