/*
 * Builds a fully wired OrderDetailPresenter on demand for Dagger. get() first calls the
 * two-argument constructor with the model and View2 taken from their providers. It then hands the
 * new object to the static helpers of OrderDetailPresenter_MembersInjector, which fill six fields:
 * error handler, application, image loader, app manager, adapter and a List<Object>. create() is
 * the static way to build the factory from its eight providers, and newInstance() runs only the
 * constructor step.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.contract.OrderDetailContract;
import com.dravivia.module_mall.mvp.ui.adapter.OrderDetailAdapter;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
    private final Provider<OrderDetailContract.Model> modelProvider;
    private final Provider<OrderDetailContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<OrderDetailAdapter> adapterProvider;
    /**
     * Supplies the list that injectExtras stores in the presenter's items field.
     */
    private final Provider<List<Object>> extrasProvider;

    public OrderDetailPresenter_Factory(
            Provider<OrderDetailContract.Model> modelProvider,
            Provider<OrderDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<OrderDetailAdapter> adapterProvider,
            Provider<List<Object>> extrasProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public OrderDetailPresenter get() {
        // Constructor injection runs first, so code in the presenter's constructor cannot rely on
        // any of the six fields set below; none of them is assigned yet at that point.
        OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each helper is a single field write with no checks, so the order of these six calls has
        // no effect. Whatever a provider returns, null included, is stored as is.
        OrderDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OrderDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        OrderDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OrderDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        OrderDetailPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        OrderDetailPresenter_MembersInjector.injectExtras(instance, extrasProvider.get());
        return instance;
    }

    public static OrderDetailPresenter_Factory create(
            Provider<OrderDetailContract.Model> modelProvider,
            Provider<OrderDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<OrderDetailAdapter> adapterProvider,
            Provider<List<Object>> extrasProvider) {
        return new OrderDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, extrasProvider);
    }

    /**
     * Builds the presenter from values already in hand and does not set any of the six injected
     * fields. A caller using this must set them itself, for example through the
     * OrderDetailPresenter_MembersInjector helpers.
     */
    public static OrderDetailPresenter newInstance(OrderDetailContract.Model model, OrderDetailContract.View2 view) {
        return new OrderDetailPresenter(model, view);
    }
}
