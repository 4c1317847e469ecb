/*
 * Builds TrendPresenter instances for a Dagger graph. Six providers are held, and each request
 * builds a presenter from the model and view, then assigns the four remaining dependencies through
 * the static setters of TrendPresenterMembersInjector. The static create overloads either wrap
 * providers in a new factory or build a bare presenter without those four fields.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.mvp.contract.TrendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrendPresenterFactory implements Factory<TrendPresenter> {
    private final Provider<TrendContract.Model> modelProvider;
    private final Provider<TrendContract.TrendView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public TrendPresenterFactory(Provider<TrendContract.Model> modelProvider, Provider<TrendContract.TrendView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TrendPresenter get() {
        return createInstance();
    }

    public TrendPresenter createInstance() {
        // Model and view go through the constructor, while the other four dependencies are
        // assigned after it returns, so the TrendPresenter constructor cannot rely on them.
        TrendPresenter instance = new TrendPresenter(modelProvider.get(), viewProvider.get());
        // These setters are the same ones the members injector uses, so both creation paths fill
        // the fields identically.
        TrendPresenterMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
        TrendPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        TrendPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        TrendPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no provider is asked for a value until get or createInstance
     * runs.
     */
    public static TrendPresenterFactory create(Provider<TrendContract.Model> modelProvider, Provider<TrendContract.TrendView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new TrendPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter from model and view alone; the error handler, application, image loader
     * and app manager are left as the constructor leaves them.
     */
    public static TrendPresenter create(TrendContract.Model model, TrendContract.TrendView view) {
        return new TrendPresenter(model, view);
    }
}
