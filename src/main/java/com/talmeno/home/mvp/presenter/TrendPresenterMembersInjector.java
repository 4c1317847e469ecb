/*
 * Fills four fields of an existing TrendPresenter from providers: the error handler, application,
 * image loader and app manager. injectMembers delegates to injectFields, which asks each provider
 * for one value per call and writes it through a static setter. TrendPresenterFactory calls the
 * same setters after construction, so injected and factory-built presenters get their fields the
 * same way. The setters write the fields directly with no checks, so whatever a provider returns,
 * including null, is stored as given.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrendPresenterMembersInjector implements MembersInjector<TrendPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public TrendPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(TrendPresenter instance) {
        injectFields(instance);
    }

    /**
     * Returns a new injector on each call; it only keeps the providers and fetches nothing until
     * injection.
     */
    public static MembersInjector<TrendPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new TrendPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    }

    /**
     * Each provider's get runs once per call, so injecting the same presenter twice fetches four
     * fresh values and overwrites the earlier ones.
     */
    public void injectFields(TrendPresenter instance) {
        TrendPresenterMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
        TrendPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        TrendPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        TrendPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct field assignment with no validation; calling it again replaces the previous handler.
     */
    public static void setErrorHandler(TrendPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(TrendPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(TrendPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(TrendPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
