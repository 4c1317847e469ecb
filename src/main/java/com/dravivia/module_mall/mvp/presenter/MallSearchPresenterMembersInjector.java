/*
 * Fills six fields of an existing MallSearchPresenter: the error handler, application, image
 * loader, app manager, a SearchGood list and a MallSearchAdapter. injectMembers forwards to
 * injectFields, which takes one value per provider and hands it to a static setter.
 * MallSearchPresenterFactory calls those same setters after construction. The list goes into
 * searchResults and the adapter into searchAdapter.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.dravivia.module_mall.mvp.ui.adapter.MallSearchAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallSearchPresenterMembersInjector implements dagger.MembersInjector<MallSearchPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<List<SearchGood>> searchGoodsProvider;

    private final Provider<MallSearchAdapter> adapterProvider;

    /**
     * Keeps the six providers as given; none is resolved or null-checked until injectFields runs.
     */
    public MallSearchPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<List<SearchGood>> searchGoodsProvider,
            Provider<MallSearchAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.searchGoodsProvider = searchGoodsProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<MallSearchPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<List<SearchGood>> searchGoodsProvider,
            Provider<MallSearchAdapter> adapterProvider) {
        return new MallSearchPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, searchGoodsProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MallSearchPresenter instance) {
        injectFields(instance);
    }

    /**
     * Pulls a value from each provider once per call, in a fixed order ending with search goods
     * and then the adapter. If a provider throws, fields already assigned in this call keep their
     * new values.
     */
    public void injectFields(MallSearchPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
        setSearchGoods(instance, searchGoodsProvider.get());
        setAdapter(instance, adapterProvider.get());
    }

    public static void setErrorHandler(MallSearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(MallSearchPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MallSearchPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MallSearchPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Writes to searchResults, not to a field named searchGoods. The list is assigned by
     * reference, so later changes to it elsewhere are visible to the presenter.
     */
    public static void setSearchGoods(MallSearchPresenter instance, List<SearchGood> searchGoods) {
        instance.searchResults = searchGoods;
    }

    public static void setAdapter(MallSearchPresenter instance, MallSearchAdapter adapter) {
        // Writes the presenter's searchAdapter field directly, so that field must stay visible
        // from this package.
        instance.searchAdapter = adapter;
    }
}
