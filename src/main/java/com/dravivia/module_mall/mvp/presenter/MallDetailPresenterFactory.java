/*
 * Builds a new MallDetailPresenter on every get() call. The model and root view go through its
 * constructor. The error handler, application, image loader and app manager are then written in
 * through MallDetailPresenterMembersInjector's static setters, so this factory and that injector
 * share one field mapping.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.EmptyContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallDetailPresenterFactory implements dagger.internal.Factory<MallDetailPresenter> {
    private final Provider<EmptyContract.Model> modelProvider;

    private final Provider<EmptyContract.View2> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MallDetailPresenterFactory(Provider<EmptyContract.Model> modelProvider,
            Provider<EmptyContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Dagger's entry point; it never caches, so two calls return two distinct presenters.
     */
    @Override
    public MallDetailPresenter get() {
        return newPresenter();
    }

    /**
     * Construction has to come first, because the setters need an existing instance. Each provider
     * is asked once per presenter, so a provider that creates new objects gives each presenter its
     * own value. If a provider throws, the partly filled presenter is dropped and the exception
     * propagates.
     */
    public MallDetailPresenter newPresenter() {
        // Java evaluates arguments left to right, so the model provider is called before the root
        // view provider.
        MallDetailPresenter result = new MallDetailPresenter(modelProvider.get(), rootViewProvider.get());

        MallDetailPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
        MallDetailPresenterMembersInjector.setApplication(result, applicationProvider.get());
        MallDetailPresenterMembersInjector.setImageLoader(result, imageLoaderProvider.get());
        MallDetailPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
        return result;
    }

    public static MallDetailPresenterFactory create(Provider<EmptyContract.Model> modelProvider,
            Provider<EmptyContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MallDetailPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter from the given values without using the four providers. Those fields stay
     * unset until the caller fills them, for example through MallDetailPresenterMembersInjector.
     */
    public static MallDetailPresenter newInstance(EmptyContract.Model model, EmptyContract.View2 rootView) {
        return new MallDetailPresenter(model, rootView);
    }
}
