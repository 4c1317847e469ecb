/*
 * Fills six fields of a constructed SubmitOrderPresenter as a Dagger MembersInjector: its error
 * handler, Application, image loader, AppManager, SubmitOrderAdapter and item list. injectMembers
 * delegates to injectPresenter, which pulls one value from each provider and hands it to a static
 * setter that assigns the presenter field directly. SubmitOrderPresenterFactory calls the same
 * static setters after constructing the presenter, so either route ends with the same fields set.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.ui.adapter.SubmitOrderAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitOrderMembersInjector implements MembersInjector<SubmitOrderPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<SubmitOrderAdapter> adapterProvider;
    private final Provider<List<Object>> itemsProvider;

    /**
     * Only stores the six providers. No get call happens until injectPresenter runs, so building
     * the injector does not create the dependencies themselves.
     */
    public SubmitOrderMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider,
                                      Provider<ImageLoader> imageLoaderProvider,
                                      Provider<AppManager> appManagerProvider,
                                      Provider<SubmitOrderAdapter> adapterProvider,
                                      Provider<List<Object>> itemsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor, with the adapter provider fifth and the
     * items provider sixth.
     */
    public static MembersInjector<SubmitOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                               Provider<Application> applicationProvider,
                                                               Provider<ImageLoader> imageLoaderProvider,
                                                               Provider<AppManager> appManagerProvider,
                                                               Provider<SubmitOrderAdapter> adapterProvider,
                                                               Provider<List<Object>> itemsProvider) {
        return new SubmitOrderMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, itemsProvider);
    }

    @Override
    public void injectMembers(SubmitOrderPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Provider values are fetched one at a time in field order. A failure in any get leaves the
     * earlier fields assigned and the later ones untouched. Calling this twice overwrites all six
     * fields with whatever the providers yield at that time.
     */
    public void injectPresenter(SubmitOrderPresenter instance) {
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
        setAdapter(instance, adapterProvider.get());
        setItems(instance, itemsProvider.get());
    }

    /**
     * These setters are static and public so that code without an injector instance, such as the
     * factory, can assign the same fields; they need the presenter fields to be non-private.
     */
    public static void setErrorHandler(SubmitOrderPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(SubmitOrderPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SubmitOrderPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(SubmitOrderPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setAdapter(SubmitOrderPresenter instance, SubmitOrderAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Writes to the presenter's items field, storing the provider's list as is.
     */
    public static void setItems(SubmitOrderPresenter instance, List<Object> items) {
        instance.items = items;
    }
}
