/*
 * Writes the error handler, application, image loader and app manager into an existing
 * MallDetailPresenter. injectMembers forwards to injectFields, which asks each provider for a
 * value and passes it to the matching static setter. MallDetailPresenterFactory calls these same
 * setters directly after construction, so renaming a presenter field only needs a change here.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallDetailPresenterMembersInjector implements dagger.MembersInjector<MallDetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Providers are kept unresolved and unchecked; a null one only surfaces when injectFields
     * calls get().
     */
    public MallDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<MallDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MallDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MallDetailPresenter instance) {
        injectFields(instance);
    }

    /**
     * Each call asks every provider again. Injecting the same presenter twice therefore replaces
     * all four fields with whatever the providers return the second time.
     */
    public void injectFields(MallDetailPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns the field directly, so the presenter must keep errorHandler reachable from this
     * package.
     */
    public static void setErrorHandler(MallDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(MallDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MallDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MallDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
