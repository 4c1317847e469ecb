/*
 * Fills six fields of an existing MallListPresenter. Four are shared services (error handler,
 * application, image loader, app manager), plus a goods list and a MallAdapter. injectMembers
 * forwards to injectFields, which pulls one value per provider and hands it to a static setter.
 * MallListPresenterFactory calls those same setters straight after constructing a presenter.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallListPresenterMembersInjector implements dagger.MembersInjector<MallListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<List<Good>> goodsProvider;

    private final Provider<MallAdapter> adapterProvider;

    /**
     * Holds the providers as given; nothing is resolved or null-checked until injectFields calls
     * get().
     */
    public MallListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<List<Good>> goodsProvider,
            Provider<MallAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.goodsProvider = goodsProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<MallListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<List<Good>> goodsProvider,
            Provider<MallAdapter> adapterProvider) {
        return new MallListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, goodsProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MallListPresenter instance) {
        injectFields(instance);
    }

    /**
     * Provider calls happen once per injection, in a fixed order that ends with goods and then
     * adapter. If a provider throws, the fields assigned before it keep their new values.
     */
    public void injectFields(MallListPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
        setGoods(instance, goodsProvider.get());
        setAdapter(instance, adapterProvider.get());
    }

    public static void setErrorHandler(MallListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(MallListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MallListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MallListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Assigns the list by reference, so items added to it elsewhere after injection are visible to
     * the presenter, and the other way round.
     */
    public static void setGoods(MallListPresenter instance, List<Good> goods) {
        instance.goods = goods;
    }

    /**
     * Writes the presenter's goodAdapter field, not a field named adapter.
     */
    public static void setAdapter(MallListPresenter instance, MallAdapter adapter) {
        instance.goodAdapter = adapter;
    }
}
